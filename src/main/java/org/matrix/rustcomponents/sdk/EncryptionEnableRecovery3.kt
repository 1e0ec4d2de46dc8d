package org.matrix.rustcomponents.sdk

/**
 * Polls the Rust future handle through the RustBuffer poll entry point, handing over the
 * continuation callback and continuation handle.
 */
internal object EncryptionEnableRecovery3Impl : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
    }
}
