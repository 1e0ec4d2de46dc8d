/*
 * Finishes a native future that yields a RustBuffer and returns that buffer, with any native error
 * written into the given call status.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSendEncryptedToDeviceMessageComplete : Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(rustFuture: Long, status: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(rustFuture, status)
    }
}
