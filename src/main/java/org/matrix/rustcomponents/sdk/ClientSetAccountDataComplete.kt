/*
 * Finishes a native future that returns no value; errors reach the caller only through the given
 * call status.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSetAccountDataComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(rustFuture: Long, status: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(rustFuture, status)
    }
}
