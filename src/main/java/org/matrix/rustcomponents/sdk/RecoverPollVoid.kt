/*
 * Polls a native future without a result value, passing callback and callbackData to signal when
 * it can progress.
 */
package org.matrix.rustcomponents.sdk

internal object RecoverPollVoid: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, callbackData)
    }
}
