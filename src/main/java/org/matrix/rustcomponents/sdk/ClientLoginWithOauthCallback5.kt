/*
 * Frees the native void future for handle, which is invalid afterwards.
 */
package org.matrix.rustcomponents.sdk

internal object ClientLoginWithOauthCallback5: (Long) -> Unit {
    override fun invoke(handle: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
    }
}
