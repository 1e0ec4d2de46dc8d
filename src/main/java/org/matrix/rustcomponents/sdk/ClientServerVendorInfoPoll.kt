/*
 * Polls a buffer-returning native future once, passing the continuation callback and handle
 * through unchanged so the native side can report readiness.
 */
package org.matrix.rustcomponents.sdk

internal object ClientServerVendorInfoPoll :
    Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(
        rustFuture: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuationHandle: Long
    ) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(
            rustFuture,
            callback,
            continuationHandle
        )
    }
}
