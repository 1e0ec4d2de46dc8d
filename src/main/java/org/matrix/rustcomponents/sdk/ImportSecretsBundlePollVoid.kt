/*
 * Polls a native future that yields no value; callback receives callbackData when it can make
 * progress.
 */
package org.matrix.rustcomponents.sdk

internal object ImportSecretsBundlePollVoid: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, callbackData)
    }
}
