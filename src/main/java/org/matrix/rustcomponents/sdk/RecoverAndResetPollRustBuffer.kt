/*
 * Polls a native future whose result is a Rust buffer; callback receives callbackData when the
 * future can make progress.
 */
package org.matrix.rustcomponents.sdk

internal object RecoverAndResetPollRustBuffer: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, callbackData)
    }
}
