/*
 * Completes the buffer future and returns a RustBuffer.ByValue holding the serialized result.
 * status records any error raised by the native call.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEditRevisions4 :
    Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override operator fun invoke(
        handle: Long,
        status: UniffiRustCallStatus,
    ): RustBuffer.ByValue = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(
        handle,
        status,
    )

}
