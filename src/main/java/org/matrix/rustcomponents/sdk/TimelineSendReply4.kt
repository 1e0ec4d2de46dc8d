/*
 * Returns the raw 64-bit result of the finished native future, reporting errors through status
 * rather than the value.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSendReply4: Function2<Long,UniffiRustCallStatus,Long> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus): Long =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(handle, status)
}
