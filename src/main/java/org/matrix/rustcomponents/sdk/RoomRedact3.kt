/*
 * Polls the native future that yields no value, forwarding the handle, callback and continuation
 * value to ffi_matrix_sdk_ffi_rust_future_poll_void.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomRedactPollFuture : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
        override operator fun invoke(
            future: Long,
            callback: UniffiRustFutureContinuationCallback,
            continuation: Long
        ) {
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
        }
    }
