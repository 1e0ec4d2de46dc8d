/*
 * Reads the outcome of the finished void future. Success or error is recorded in status rather
 * than returned.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEndPoll4 :
    Function2<Long, UniffiRustCallStatus, Unit> {
    override operator fun invoke(
        handle: Long,
        status: UniffiRustCallStatus,
    ): Unit = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(
        handle,
        status,
    )

}
