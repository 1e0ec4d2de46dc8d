/*
 * Drives the void native future by polling it, with Rust invoking callback carrying callbackData
 * whenever another poll is warranted.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSendPollResponse3: Function3<Long,UniffiRustFutureContinuationCallback,Long,Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, callbackData)
    }
}
