/*
 * Frees the native void future behind this handle; it must not be polled or completed afterwards.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineRedactEvent5: Function1<Long,Unit> {
    override fun invoke(handle: Long): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
    }
}
