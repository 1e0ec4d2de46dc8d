/*
 * Completes the edit's void future. The caller must check status afterwards, because nothing else
 * reports failure.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEdit4 :
    Function2<Long, UniffiRustCallStatus, Unit> {
    override operator fun invoke(
        handle: Long,
        status: UniffiRustCallStatus,
    ): Unit = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)

}
