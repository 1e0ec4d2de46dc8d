/*
 * Completes the native future for this handle as a signed byte, reporting any Rust-side error
 * through the call status.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelinePinEvent4: Function2<Long,UniffiRustCallStatus,Byte> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus): Byte =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(handle, status)
}
