/*
 * Releases the void native future behind this handle after completion; the handle is invalid
 * afterwards.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineSendLocation5: Function1<Long,Unit> {
    override fun invoke(handle: Long): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
    }
}
