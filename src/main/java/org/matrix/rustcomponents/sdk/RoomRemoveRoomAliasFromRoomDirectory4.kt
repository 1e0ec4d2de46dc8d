/*
 * Returns the raw Byte result of a finished i8 native future, giving status to the native complete
 * call.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomRemoveRoomAliasFromRoomDirectoryCompleteFuture : (Long, UniffiRustCallStatus) -> Byte {
        override operator fun invoke(future: Long, status: UniffiRustCallStatus): Byte {
            return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, status)
        }
    }
