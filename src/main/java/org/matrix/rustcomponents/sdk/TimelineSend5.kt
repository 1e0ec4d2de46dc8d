/*
 * Frees the 64-bit native future for this handle once its result has been taken.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSend5: Function1<Long,Unit> {
    override fun invoke(handle: Long): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(handle)
    }
}
