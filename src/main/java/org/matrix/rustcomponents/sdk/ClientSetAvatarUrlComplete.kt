/*
 * Finishes a void native future; nothing is returned, so errors are reported only through the call
 * status.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSetAvatarUrlComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(rustFuture: Long, status: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(rustFuture, status)
    }
}
