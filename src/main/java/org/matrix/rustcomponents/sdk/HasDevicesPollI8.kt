/*
 * Polls a native future with a byte result; callback receives callbackData when the future can
 * make progress.
 */
package org.matrix.rustcomponents.sdk

internal object HasDevicesPollI8: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, callbackData)
    }
}
