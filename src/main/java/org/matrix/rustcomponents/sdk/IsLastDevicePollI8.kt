/*
 * Polls a byte-returning native future; the native side uses callback and callbackData to signal
 * progress.
 */
package org.matrix.rustcomponents.sdk

internal object IsLastDevicePollI8: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, callbackData)
    }
}
