package org.matrix.rustcomponents.sdk

/**
 * Polls the RustBuffer-returning native future for handle, handing the continuation callback and
 * continuationData straight to the native poll.
 */
internal object ClientAvatarUrlPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, continuation: UniffiRustFutureContinuationCallback, continuationData: Long) {
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle, continuation, continuationData)
    }
}
