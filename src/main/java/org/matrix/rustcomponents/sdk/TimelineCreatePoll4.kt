/*
 * Finishes a no-value Rust future. Only status carries an outcome, so a failure appears there and
 * not in a return value.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineCreatePoll4 :
    Function2<Long, UniffiRustCallStatus, Unit> {
    override operator fun invoke(
        handle: Long,
        status: UniffiRustCallStatus,
    ): Unit = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(
        handle,
        status,
    )

}
