/*
 * Completes the void future for handle. The caller learns of success or failure only through
 * status.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineFetchDetailsForEvent4 :
    Function2<Long, UniffiRustCallStatus, Unit> {
    override operator fun invoke(
        handle: Long,
        status: UniffiRustCallStatus,
    ): Unit = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(
        handle,
        status,
    )

}
