/*
 * Finishes a buffer-returning native future, then rebuilds the result as the matrix_sdk crate's
 * RustBuffer from its capacity, length and data, so that crate's converter can read it.
 */
package org.matrix.rustcomponents.sdk

internal object ClientServerVendorInfoComplete :
    Function2<Long, UniffiRustCallStatus, uniffi.matrix_sdk.RustBuffer.ByValue> {
    override fun invoke(rustFuture: Long, status: UniffiRustCallStatus): uniffi.matrix_sdk.RustBuffer.ByValue {
        val buffer: RustBuffer = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(rustFuture, status)
        // Re-wrap the buffer as the matrix_sdk crate's own RustBuffer type
        return uniffi.matrix_sdk.RustBuffer.create(buffer.capacity.toULong(), buffer.len.toULong(), buffer.data)
    }
}
