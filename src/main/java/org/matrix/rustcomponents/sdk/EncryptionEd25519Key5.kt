package org.matrix.rustcomponents.sdk

/**
 * Releases the RustBuffer-returning future identified by the handle through the native library.
 */
internal object EncryptionEd25519Key5Impl : (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
