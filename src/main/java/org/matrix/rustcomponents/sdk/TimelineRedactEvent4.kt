/*
 * Finishes the void native future, yielding nothing but filling status when the Rust side reported
 * an error.
 */
package org.matrix.rustcomponents.sdk

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType") internal object TimelineRedactEvent4: Function2<Long,UniffiRustCallStatus,Unit> {
    override fun invoke(handle: Long, status: UniffiRustCallStatus): Unit {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(handle, status)
    }
}
