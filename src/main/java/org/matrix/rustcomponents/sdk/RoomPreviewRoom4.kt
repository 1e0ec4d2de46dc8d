/*
 * Fetches the raw Long result of a completed u64 native future, passing status to the native call.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomPreviewRoomCompleteFuture : (Long, UniffiRustCallStatus) -> Long {
        override operator fun invoke(future: Long, status: UniffiRustCallStatus): Long {
            return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, status)
        }
    }
