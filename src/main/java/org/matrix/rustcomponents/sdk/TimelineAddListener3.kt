/*
 * Polls a u64-result Rust future by handle. The native side later invokes callback with
 * callbackData to signal that the future can be polled again or is ready.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineAddListener3 :
    Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override operator fun invoke(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(
        handle,
        callback,
        callbackData,
    )

}
