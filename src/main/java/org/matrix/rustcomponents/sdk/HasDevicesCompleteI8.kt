/*
 * Reads the finished future's byte result, with any native error reported through status.
 */
package org.matrix.rustcomponents.sdk

internal object HasDevicesCompleteI8: (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, status: UniffiRustCallStatus): Byte {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, status)
    }
}
