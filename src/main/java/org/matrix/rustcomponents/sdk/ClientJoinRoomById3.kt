/*
 * Polls the native u64 future for handle, passing callback and callbackData for the native side to
 * signal continuation.
 */
package org.matrix.rustcomponents.sdk

internal object ClientJoinRoomById3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_u64(handle, callback, callbackData)
    }
}
