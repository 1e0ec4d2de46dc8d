package org.matrix.rustcomponents.sdk

/**
 * Releases the u64-returning native future for handle once completion has run.
 */
internal object ClientAwaitRoomRemoteEchoFree: (Long) -> Unit {
    override fun invoke(handle: Long) { 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(handle)
    }
}
