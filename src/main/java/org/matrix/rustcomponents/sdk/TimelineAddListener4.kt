/*
 * Takes the finished u64 future's result as a Long. Errors are reported through status rather than
 * the return value.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineAddListener4 :
    Function2<Long, UniffiRustCallStatus, Long> {
    override operator fun invoke(
        handle: Long,
        status: UniffiRustCallStatus,
    ): Long = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(
        handle,
        status,
    )

}
