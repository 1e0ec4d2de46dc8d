/*
 * Frees the handle of a native future without a result value.
 */
package org.matrix.rustcomponents.sdk

internal object RecoverFreeVoid: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
