/*
 * Frees the native future handle of a call whose result is a Rust buffer.
 */
package org.matrix.rustcomponents.sdk

internal object EnableRecoveryFreeRustBuffer: (Long) -> Unit {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
