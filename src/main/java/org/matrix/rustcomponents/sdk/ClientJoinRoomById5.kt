/*
 * Frees the native u64 future for handle, which is invalid afterwards.
 */
package org.matrix.rustcomponents.sdk

internal object ClientJoinRoomById5: (Long) -> Unit {
    override fun invoke(handle: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(handle)
    }
}
