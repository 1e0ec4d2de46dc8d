/*
 * Finishes a void native future; the only outcome the caller sees is in the call status.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSetDisplayNameComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(rustFuture: Long, status: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(rustFuture, status)
    }
}
