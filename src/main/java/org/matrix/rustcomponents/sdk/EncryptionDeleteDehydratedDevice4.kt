/*
 * Completes the void future; it yields no value, so the outcome is reported through the supplied
 * call status.
 */
package org.matrix.rustcomponents.sdk

internal object EncryptionDeleteDehydratedDevice4Impl : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, status: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status)
    }
}
