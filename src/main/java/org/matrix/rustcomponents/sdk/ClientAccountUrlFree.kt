package org.matrix.rustcomponents.sdk

/**
 * Frees the RustBuffer-returning native future for handle once completion has run.
 */
internal object ClientAccountUrlFree: (Long) -> Unit {
    override fun invoke(handle: Long) { 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle)
    }
}
