/*
 * A singleton function object that passes a future handle, a continuation callback and a data
 * value unchanged to UniffiLib's void poll function.
 */
package org.matrix.rustcomponents.sdk

internal object RoomApplyPowerLevelChangesPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override operator fun invoke(
        handle: Long,
        callback: UniffiRustFutureContinuationCallback,
        data: Long,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, data)
}
