/*
 * Polls the native byte-result future, letting Rust wake callback with callbackData once the
 * result is ready or progress is possible.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineRetrySend3: Function3<Long,UniffiRustFutureContinuationCallback,Long,Unit> {
    override fun invoke(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(handle, callback, callbackData)
    }
}
