package org.matrix.rustcomponents.sdk

/**
 * Frees the RustBuffer-returning native future for handle after its result is read.
 */
internal object ClientAccountDataFree: (Long) -> Unit {
    override fun invoke(handle: Long) { 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle)
    }
}
