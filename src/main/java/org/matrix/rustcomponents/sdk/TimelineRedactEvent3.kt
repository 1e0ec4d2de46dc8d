/*
 * Polls the native void future for this handle, asking Rust to invoke callback with callbackData
 * when it can make progress.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineRedactEvent3: Function3<Long,UniffiRustFutureContinuationCallback,Long,Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(handle, callback, callbackData)
    }
}
