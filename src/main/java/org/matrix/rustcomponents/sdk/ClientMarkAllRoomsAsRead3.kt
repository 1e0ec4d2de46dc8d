/*
 * Polls the native void future for handle, passing callback and callbackData for the native side
 * to signal continuation.
 */
package org.matrix.rustcomponents.sdk

internal object ClientMarkAllRoomsAsRead3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, callbackData)
    }
}
