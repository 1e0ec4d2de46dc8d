package org.matrix.rustcomponents.sdk

/**
 * Polls the RustBuffer-returning native future for handle, forwarding the continuation callback
 * and continuationData unchanged so the native side can resume polling.
 */
internal object ClientAvailableSlidingSyncVersionsPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, continuation: UniffiRustFutureContinuationCallback, continuationData: Long) {
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle, continuation, continuationData)
    }
}
