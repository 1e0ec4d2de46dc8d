package org.matrix.rustcomponents.sdk

/**
 * Releases the unit-returning native future for handle after it has completed.
 */
internal object ClientAddRecentEmojiFree: (Long) -> Unit {
    override fun invoke(handle: Long) { 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
    }
}
