/*
 * Frees the native i8 future behind handle. The handle must not be used afterward.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineAbortSend5 : Function1<Long, Unit> {
    override operator fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(handle)
}
