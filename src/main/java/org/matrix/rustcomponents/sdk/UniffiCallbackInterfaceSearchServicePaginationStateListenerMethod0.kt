/*
 * The onUpdate slot of the SearchServicePaginationStateListener vtable, through which Rust reports
 * where the pagination of a search stands: it is called with the listener's handle, the lowered
 * state, a pointer to the (unit) return value and the status to fill if the Kotlin listener
 * throws. The state is lowered by the matrix_sdk_ui crate's converter, so it comes in that
 * crate's RustBuffer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSearchServicePaginationStateListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        paginationState: uniffi.matrix_sdk_ui.RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
