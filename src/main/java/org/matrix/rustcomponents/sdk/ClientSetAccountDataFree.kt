/*
 * Frees a native future that returns no value, given its handle.
 */
package org.matrix.rustcomponents.sdk

internal object ClientSetAccountDataFree : Function1<Long, Unit> {
    override fun invoke(rustFuture: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(rustFuture)
    }
}
