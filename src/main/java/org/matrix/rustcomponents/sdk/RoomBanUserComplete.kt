/*
 * Passes the handle and status object to UniffiLib's void completion function and returns Unit.
 */
package org.matrix.rustcomponents.sdk

internal object RoomBanUserComplete : (Long, UniffiRustCallStatus) -> Unit {
    override operator fun invoke(
        handle: Long,
        status: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
}
