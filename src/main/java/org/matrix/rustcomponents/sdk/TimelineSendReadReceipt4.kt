/*
 * Completes the void native future; its outcome, success or error, is conveyed solely through
 * status.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSendReadReceipt4: Function2<Long,UniffiRustCallStatus,Unit> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
    }
}
