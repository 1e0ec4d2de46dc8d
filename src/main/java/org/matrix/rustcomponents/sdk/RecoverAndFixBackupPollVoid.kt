/*
 * Polls a native future that returns nothing; callback receives callbackData when the future can
 * make progress.
 */
package org.matrix.rustcomponents.sdk

internal object RecoverAndFixBackupPollVoid: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, callbackData)
    }
}
