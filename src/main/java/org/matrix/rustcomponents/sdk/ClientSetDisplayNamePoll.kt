/*
 * Polls a void native future once, passing the continuation callback and handle through so the
 * native side can wake the caller.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSetDisplayNamePoll :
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
