/*
 * Completes a native future without a result value, writing any native error into status.
 */
package org.matrix.rustcomponents.sdk

internal object RecoverCompleteVoid: (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, status: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status)
    }
}
