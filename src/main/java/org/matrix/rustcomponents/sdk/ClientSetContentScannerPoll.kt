/*
 * Polls a void native future once, handing the native side the continuation callback and handle it
 * uses to signal readiness.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSetContentScannerPoll :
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
