/*
 * Finishes the unit-returning native future for handle; a failure is reported only through status.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAbortOauthAuthComplete: (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(handle: Long, status: UniffiRustCallStatus) { 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
    }
}
