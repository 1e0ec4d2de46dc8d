/*
 * Releases the native void future identified by the given handle.
 */
package org.matrix.rustcomponents.sdk

    internal object RoomReportContentFreeFuture : (Long) -> Unit {
        override fun invoke(future: Long) {
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
        }
    }
