/*
 * Polls the native future that yields an i8, handing the future handle, continuation callback and
 * continuation value directly to ffi_matrix_sdk_ffi_rust_future_poll_i8.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomPublishRoomAliasInRoomDirectoryPollFuture : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
        override operator fun invoke(
            future: Long,
            callback: UniffiRustFutureContinuationCallback,
            continuation: Long
        ) {
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation)
        }
    }
