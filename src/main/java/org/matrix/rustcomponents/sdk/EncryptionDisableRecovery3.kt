/*
 * Polls the Rust future handle through the void poll entry point, handing over the continuation
 * callback and continuation.
 */
package org.matrix.rustcomponents.sdk

internal object EncryptionDisableRecovery3Impl : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
