package org.matrix.rustcomponents.sdk

/**
 * Completes the u64-returning native future for handle, returning a Long; failures are reported
 * through status.
 */
internal object ClientAwaitRoomRemoteEchoComplete: (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(handle: Long, status: UniffiRustCallStatus)  = 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(handle, status)
    
}
