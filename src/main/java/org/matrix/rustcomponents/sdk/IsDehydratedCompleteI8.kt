/*
 * Takes the byte result from the finished native future, with errors reported in status.
 */
package org.matrix.rustcomponents.sdk

internal object IsDehydratedCompleteI8: (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, status: UniffiRustCallStatus): Byte {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, status)
    }
}
