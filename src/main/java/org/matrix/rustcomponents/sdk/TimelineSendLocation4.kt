/*
 * Completes the void native future; there is no value, but status receives any error from Rust.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSendLocation4: Function2<Long,UniffiRustCallStatus,Unit> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
    }
}
