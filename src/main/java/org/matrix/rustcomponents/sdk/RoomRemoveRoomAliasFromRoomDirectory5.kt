/*
 * Frees the native i8 future that the given handle refers to.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomRemoveRoomAliasFromRoomDirectoryFreeFuture : (Long) -> Unit {
        override fun invoke(future: Long) {
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
        }
    }
