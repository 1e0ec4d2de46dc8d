/*
 * Forwards a poll of an i8-result Rust future to the native library. It passes along the
 * continuation callback and the opaque callbackData that the callback receives when woken.
 */
package org.matrix.rustcomponents.sdk

@Suppress("FunctionName", "KotlinMultiplatform", "KotlinRedundantDiagnosticSuppress")
internal object TimelineAbortSend3 :
    Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override operator fun invoke(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        callbackData: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(
        handle,
        callback,
        callbackData,
    )

}
