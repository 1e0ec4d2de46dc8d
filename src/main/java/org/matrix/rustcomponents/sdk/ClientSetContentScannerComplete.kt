/*
 * Finishes a void native future; any native failure is recorded only in the passed call status.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSetContentScannerComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(rustFuture: Long, status: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(rustFuture, status)
    }
}
