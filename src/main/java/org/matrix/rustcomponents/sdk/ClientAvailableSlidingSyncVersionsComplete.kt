package org.matrix.rustcomponents.sdk

/**
 * Completes the RustBuffer-returning native future for handle, returning the encoded version list
 * as a raw buffer; errors go into status.
 */
internal object ClientAvailableSlidingSyncVersionsComplete: (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(handle: Long, status: UniffiRustCallStatus)  = 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle, status)
    
}
