/*
 * Reads the u64 result of the native future for handle, with native errors written into _status.
 */
package org.matrix.rustcomponents.sdk

internal object ClientKnock4: (Long, UniffiRustCallStatus) -> Long {
    override operator fun invoke(handle: Long, _status: UniffiRustCallStatus): Long {
        return  UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(handle, _status)
    }
}
