/*
 * Releases the handle of a native future whose result is a byte.
 */
package org.matrix.rustcomponents.sdk

internal object HasDevicesFreeI8: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
    }
}
