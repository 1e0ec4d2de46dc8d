/*
 * Releases the native u64 future that the given handle refers to.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomMembersNoSyncFreeFuture : (Long) -> Unit {
        override fun invoke(future: Long) {
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
        }
    }
