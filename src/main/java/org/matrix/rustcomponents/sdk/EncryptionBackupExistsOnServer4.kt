/*
 * Completes the future through the i8 entry point, returning the raw byte and filling in the
 * supplied call status.
 */
package org.matrix.rustcomponents.sdk

internal object EncryptionBackupExistsOnServer4Impl : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, status: UniffiRustCallStatus): Byte = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, status)
}
