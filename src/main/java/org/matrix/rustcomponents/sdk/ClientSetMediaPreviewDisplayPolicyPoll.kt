/*
 * Polls a native future that returns no value, passing the continuation callback and handle
 * through unchanged so the native side can report when it can progress.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSetMediaPreviewDisplayPolicyPoll :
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
