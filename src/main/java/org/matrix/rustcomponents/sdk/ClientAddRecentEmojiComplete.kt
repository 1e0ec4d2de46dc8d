package org.matrix.rustcomponents.sdk

/**
 * Completes the unit-returning native future for handle; only status carries a failure, since
 * nothing is returned.
 */
internal object ClientAddRecentEmojiComplete: (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) { 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
    }
}
