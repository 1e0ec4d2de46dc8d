/*
 * Frees the native u64 future for handle. The handle must not be polled or completed afterward.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineAddListener5 : Function1<Long, Unit> {
    override operator fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(handle)
}
