/*
 * Reads the finished byte result from the native future, with failures reported through status
 * instead of the return value.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineRetrySend4: Function2<Long,UniffiRustCallStatus,Byte> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus): Byte =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(handle, status)
}
