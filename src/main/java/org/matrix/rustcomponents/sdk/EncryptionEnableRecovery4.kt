package org.matrix.rustcomponents.sdk

/**
 * Completes the future through the RustBuffer entry point, returning the buffer by value and
 * filling the call status.
 */
internal object EncryptionEnableRecovery4Impl : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, status)
}
