/*
 * Frees the native future handle of a call returning a byte.
 */
package org.matrix.rustcomponents.sdk

internal object IsLastDeviceFreeI8: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
    }
}
