/*
 * Releases the unit-returning native future for handle once its result is taken.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAbortOauthAuthFree: (Long) -> Unit {
    override fun invoke(handle: Long) { 
        
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
    }
}
