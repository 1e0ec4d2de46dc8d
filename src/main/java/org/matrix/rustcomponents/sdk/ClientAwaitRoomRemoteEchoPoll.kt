package org.matrix.rustcomponents.sdk

/**
 * Polls the u64-returning native future for handle, passing the continuation callback and
 * continuationData through unchanged to the native call.
 */
internal object ClientAwaitRoomRemoteEchoPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(handle: Long, continuation: UniffiRustFutureContinuationCallback, continuationData: Long) {
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(handle, continuation, continuationData)
    }
}
