/*
 * Takes the raw Long from the finished 64-bit native future; any error is written into status.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSend4: Function2<Long,UniffiRustCallStatus,Long> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus): Long =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(handle, status)
}
