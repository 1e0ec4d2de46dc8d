package org.matrix.rustcomponents.sdk

/**
 * Completes the RustBuffer-returning native future for handle, yielding the raw buffer while
 * errors are written into status.
 */
internal object ClientAccountUrlComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(handle: Long, status: UniffiRustCallStatus)  = 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle, status)
    
}
