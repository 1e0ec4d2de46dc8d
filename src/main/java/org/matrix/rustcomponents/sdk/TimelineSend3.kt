/*
 * Polls the native future producing a 64-bit value, with Rust calling callback and callbackData
 * when it should be polled again.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSend3: Function3<Long,UniffiRustFutureContinuationCallback,Long,Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_u64(handle, callback, callbackData)
    }
}
