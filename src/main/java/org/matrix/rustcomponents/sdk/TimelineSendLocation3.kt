/*
 * Polls the void native future for this handle, passing callback and callbackData so Rust can
 * signal when to poll again.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSendLocation3: Function3<Long,UniffiRustFutureContinuationCallback,Long,Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, callbackData)
    }
}
