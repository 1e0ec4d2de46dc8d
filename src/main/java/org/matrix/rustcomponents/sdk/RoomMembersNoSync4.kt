/*
 * Returns the raw Long result of a finished u64 native future, handing status to the native
 * complete call.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomMembersNoSyncCompleteFuture : (Long, UniffiRustCallStatus) -> Long {
        override operator fun invoke(future: Long, status: UniffiRustCallStatus): Long {
            return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, status)
        }
    }
