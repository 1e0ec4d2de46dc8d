/*
 * Frees the native buffer-result future behind handle. After this, that handle must not be polled
 * or completed.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEditRevisions5 : Function1<Long, Unit> {
    override operator fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(
        handle,
    )
}
