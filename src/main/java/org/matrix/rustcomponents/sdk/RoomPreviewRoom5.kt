/*
 * Frees the native u64 future identified by the given handle.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomPreviewRoomFreeFuture : (Long) -> Unit {
        override fun invoke(future: Long) {
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
        }
    }
