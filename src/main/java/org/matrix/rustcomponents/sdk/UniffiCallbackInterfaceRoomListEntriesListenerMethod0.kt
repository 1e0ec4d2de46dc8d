/*
 * The onUpdate slot of the RoomListEntriesListener vtable, through which Rust reports a batch of
 * updates to the entries of a room list: it is called with the listener's handle, the lowered
 * batch, a pointer to the (unit) return value and the status to fill if the Kotlin listener
 * throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceRoomListEntriesListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        roomEntriesUpdate: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
