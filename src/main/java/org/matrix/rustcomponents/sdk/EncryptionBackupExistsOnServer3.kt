/*
 * Polls the Rust future handle through the i8 poll entry point, handing over the continuation
 * callback and continuation handle.
 */
package org.matrix.rustcomponents.sdk

internal object EncryptionBackupExistsOnServer3Impl : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation)
    }
}
