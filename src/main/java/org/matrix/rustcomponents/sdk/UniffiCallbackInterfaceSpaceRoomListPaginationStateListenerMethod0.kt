/*
 * The onUpdate slot of the SpaceRoomListPaginationStateListener vtable, through which Rust reports
 * the pagination state of a space room list: it is called with the listener's handle, the lowered
 * argument, a pointer to the (unit) return value and the status to fill if the Kotlin listener
 * throws. The argument is lowered by the matrix_sdk_ui crate's converter, so it comes in that
 * crate's RustBuffer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSpaceRoomListPaginationStateListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        paginationState: uniffi.matrix_sdk_ui.RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
