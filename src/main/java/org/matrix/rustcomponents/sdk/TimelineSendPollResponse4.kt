/*
 * Finishes the void native future for this handle, producing no value while recording any Rust
 * failure in status.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSendPollResponse4: Function2<Long,UniffiRustCallStatus,Unit> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
    }
}
