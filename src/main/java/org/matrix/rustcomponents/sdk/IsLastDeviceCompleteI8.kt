/*
 * Reads the byte result of the finished native future; any native error goes into status.
 */
package org.matrix.rustcomponents.sdk

internal object IsLastDeviceCompleteI8: (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, status: UniffiRustCallStatus): Byte {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, status)
    }
}
