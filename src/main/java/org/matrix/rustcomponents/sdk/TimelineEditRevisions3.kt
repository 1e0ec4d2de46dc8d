/*
 * Polls a Rust future whose result is a RustBuffer. It hands the native side callback and
 * callbackData so the native side can signal when the future is ready to be polled again.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineEditRevisions3 :
    Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override operator fun invoke(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(
        handle,
        callback,
        callbackData,
    )

}
