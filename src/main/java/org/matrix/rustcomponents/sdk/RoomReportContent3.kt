/*
 * Polls the void native future behind the handle, passing the callback and continuation value
 * through untouched to ffi_matrix_sdk_ffi_rust_future_poll_void.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomReportContentPollFuture : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
        override operator fun invoke(
            future: Long,
            callback: UniffiRustFutureContinuationCallback,
            continuation: Long
        ) {
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
        }
    }
