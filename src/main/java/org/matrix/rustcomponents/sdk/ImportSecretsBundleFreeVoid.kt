/*
 * Releases the handle of a native future that yields no value.
 */
package org.matrix.rustcomponents.sdk

internal object ImportSecretsBundleFreeVoid: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
