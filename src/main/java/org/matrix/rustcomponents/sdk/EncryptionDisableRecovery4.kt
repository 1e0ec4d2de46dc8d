/*
 * Completes the void future; it yields no value, so the outcome arrives through the call status.
 */
package org.matrix.rustcomponents.sdk

internal object EncryptionDisableRecovery4Impl : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, status: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status)
    }
}
