/*
 * Frees the native void future for handle once polling and completion are done.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineCreatePoll5 : Function1<Long, Unit> {
    override operator fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
}
