/*
 * Releases the native future handle for a call with a byte result.
 */
package org.matrix.rustcomponents.sdk

internal object IsDehydratedFreeI8: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
    }
}
