package org.matrix.rustcomponents.sdk

/**
 * Releases the void future identified by the handle through the native library.
 */
internal object EncryptionEnableBackups5Impl : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
