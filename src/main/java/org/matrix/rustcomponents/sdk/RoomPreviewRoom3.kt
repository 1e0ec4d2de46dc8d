/*
 * Polls the u64-returning native future behind the handle, forwarding the callback and
 * continuation value untouched to ffi_matrix_sdk_ffi_rust_future_poll_u64.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomPreviewRoomPollFuture : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
        override operator fun invoke(
            future: Long,
            callback: UniffiRustFutureContinuationCallback,
            continuation: Long
        ) {
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation)
        }
    }
