/*
 * Frees the native i8 future for handle, which must not be used afterwards.
 */
package org.matrix.rustcomponents.sdk

internal object ClientIsUserStatusSupported5: (Long) -> Unit {
    override fun invoke(handle: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(handle)
    }
}
