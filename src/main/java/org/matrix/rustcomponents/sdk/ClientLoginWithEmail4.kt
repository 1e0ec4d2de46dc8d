/*
 * Completes the native void future for handle, so no value comes back and native errors are
 * written into _status.
 */
package org.matrix.rustcomponents.sdk

internal object ClientLoginWithEmail4: (Long, UniffiRustCallStatus) -> Unit {
    override operator fun invoke(handle: Long, _status: UniffiRustCallStatus): Unit {
        return  UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, _status)
    }
}
