/*
 * Finishes a native future that returns nothing, with any native error written into status.
 */
package org.matrix.rustcomponents.sdk

internal object RecoverAndFixBackupCompleteVoid: (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, status: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status)
    }
}
