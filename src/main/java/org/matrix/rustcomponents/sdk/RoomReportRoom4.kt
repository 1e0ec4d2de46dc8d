/*
 * Completes a void native future with status passed to the native call; only Unit results.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomReportRoomCompleteFuture : (Long, UniffiRustCallStatus) -> Unit {
        override operator fun invoke(future: Long, status: UniffiRustCallStatus) =
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status)
    }
