/*
 * A singleton function object that passes a handle, a continuation callback and a data value
 * unchanged to the same rust_buffer poll function used for non-NoSync calls.
 */
package org.matrix.rustcomponents.sdk

internal object RoomActiveHumanMemberIdsNoSyncPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override operator fun invoke(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        data: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle, callback, data)
}
