/*
 * Passes the future handle and status object to UniffiLib's rust_buffer completion function and
 * returns the RustBuffer.ByValue that the function gives back.
 */
package org.matrix.rustcomponents.sdk

internal object RoomActiveHumanMemberIdsComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override operator fun invoke(
        handle: Long,
        status: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle, status)
}
