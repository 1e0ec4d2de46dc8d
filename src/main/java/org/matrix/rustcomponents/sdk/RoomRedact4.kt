/*
 * Completes a void native future, passing status to the native call, and returns Unit.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomRedactCompleteFuture : (Long, UniffiRustCallStatus) -> Unit {
        override operator fun invoke(future: Long, status: UniffiRustCallStatus) =
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status)
    }
