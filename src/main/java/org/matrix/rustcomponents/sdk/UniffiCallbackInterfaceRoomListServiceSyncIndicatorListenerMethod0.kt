/*
 * The onUpdate slot of the RoomListServiceSyncIndicatorListener vtable, through which Rust reports
 * whether a sync indicator should show: it is called with the listener's handle, the lowered
 * argument, a pointer to the (unit) return value and the status to fill if the Kotlin listener
 * throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceRoomListServiceSyncIndicatorListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        syncIndicator: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
