/*
 * Forwards one poll of a native future whose result is a RustBuffer, passing along the
 * continuation callback and handle that signal when it can progress.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSendEncryptedToDeviceMessagePoll :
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
