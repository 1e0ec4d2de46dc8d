/*
 * Releases the native byte-result future behind this handle once its result has been read.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelinePinEvent5: Function1<Long,Unit> {
    override fun invoke(handle: Long): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(handle)
    }
}
