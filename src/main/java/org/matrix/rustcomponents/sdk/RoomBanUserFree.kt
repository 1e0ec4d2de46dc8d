/*
 * Passes the future handle to UniffiLib's void free function and returns Unit.
 */
package org.matrix.rustcomponents.sdk

internal object RoomBanUserFree : (Long) -> Unit {
    override operator fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(handle)
}
