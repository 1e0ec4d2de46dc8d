package org.matrix.rustcomponents.sdk

/**
 * Completes the RustBuffer-returning native future for handle and returns the raw buffer, while
 * any error is written to status.
 */
internal object ClientCachedAvatarUrlComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(handle: Long, status: UniffiRustCallStatus)  = 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle, status)
    
}
