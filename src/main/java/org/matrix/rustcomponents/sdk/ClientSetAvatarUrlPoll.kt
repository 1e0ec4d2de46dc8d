/*
 * Polls a native future that returns no value, forwarding the continuation callback and handle so
 * the native side can signal when to poll again.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSetAvatarUrlPoll :
    Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        rustFuture: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuationHandle: Long
    ) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(
            rustFuture,
            callback,
            continuationHandle
        )
    }
}
