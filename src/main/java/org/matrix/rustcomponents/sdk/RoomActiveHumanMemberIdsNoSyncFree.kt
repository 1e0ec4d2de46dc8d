/*
 * Passes the handle to UniffiLib's rust_buffer free function and returns Unit.
 */
package org.matrix.rustcomponents.sdk

internal object RoomActiveHumanMemberIdsNoSyncFree : (Long) -> Unit {
    override operator fun invoke(handle: Long) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle)
}
