package org.matrix.rustcomponents.sdk

/**
 * Frees the RustBuffer-returning native future for handle once its buffer has been taken.
 */
internal object ClientAvailableSlidingSyncVersionsFree: (Long) -> Unit {
    override fun invoke(handle: Long) { 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle)
    }
}
