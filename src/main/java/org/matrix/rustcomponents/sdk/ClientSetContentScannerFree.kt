/*
 * Frees a void native future, given its handle, once it is finished.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSetContentScannerFree : Function1<Long, Unit> {
    override fun invoke(rustFuture: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(rustFuture)
    }
}
