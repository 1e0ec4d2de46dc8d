/*
 * Releases the byte-result native future for this handle after completion has consumed its value.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineRetrySend5: Function1<Long,Unit> {
    override fun invoke(handle: Long): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(handle)
    }
}
