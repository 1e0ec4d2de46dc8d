/*
 * Takes the Rust buffer result from the finished native future, reporting any native error through
 * status.
 */
package org.matrix.rustcomponents.sdk

internal object RecoverAndResetCompleteRustBuffer: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, status)
    }
}
