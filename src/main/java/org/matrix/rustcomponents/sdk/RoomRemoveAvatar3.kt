/*
 * Polls the void native future behind the handle, passing the continuation callback and
 * continuation value unchanged to ffi_matrix_sdk_ffi_rust_future_poll_void.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomRemoveAvatarPollFuture : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
        override operator fun invoke(
            future: Long,
            callback: UniffiRustFutureContinuationCallback,
            continuation: Long
        ) {
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
        }
    }
