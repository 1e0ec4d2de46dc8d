/*
 * Completes the void future. Its only output is what the native call writes into status.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEditWithAttachment4 :
    Function2<Long, UniffiRustCallStatus, Unit> {
    override operator fun invoke(
        handle: Long,
        status: UniffiRustCallStatus,
    ): Unit = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)

}
