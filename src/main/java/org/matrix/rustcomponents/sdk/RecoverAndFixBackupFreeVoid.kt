/*
 * Releases the handle of a native future that returns nothing.
 */
package org.matrix.rustcomponents.sdk

internal object RecoverAndFixBackupFreeVoid: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
