/*
 * Releases the i8 future identified by the handle through the native library.
 */
package org.matrix.rustcomponents.sdk

internal object EncryptionBackupExistsOnServer5Impl : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
    }
}
