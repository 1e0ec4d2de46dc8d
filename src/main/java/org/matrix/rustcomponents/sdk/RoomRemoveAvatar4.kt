/*
 * Completes a void native future with status handed to the native call; nothing is returned.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomRemoveAvatarCompleteFuture : (Long, UniffiRustCallStatus) -> Unit {
        override operator fun invoke(future: Long, status: UniffiRustCallStatus) =
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status)
    }
