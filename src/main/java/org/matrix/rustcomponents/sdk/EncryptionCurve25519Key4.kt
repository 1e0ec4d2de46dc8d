/*
 * Completes the future through the RustBuffer entry point, returning the buffer by value and
 * filling the call status.
 */
package org.matrix.rustcomponents.sdk

internal object EncryptionCurve25519Key4Impl : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, status)
}
