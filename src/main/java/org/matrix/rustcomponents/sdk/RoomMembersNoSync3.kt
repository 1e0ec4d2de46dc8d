/*
 * Polls the native future that yields a u64, passing the future handle, continuation callback and
 * continuation value unchanged to ffi_matrix_sdk_ffi_rust_future_poll_u64.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomMembersNoSyncPollFuture : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
        override operator fun invoke(
            future: Long,
            callback: UniffiRustFutureContinuationCallback,
            continuation: Long
        ) {
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation)
        }
    }
