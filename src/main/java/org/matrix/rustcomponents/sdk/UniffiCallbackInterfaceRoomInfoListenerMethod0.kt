/*
 * The call slot of the RoomInfoListener vtable, through which Rust reports the new state of a
 * room: it is called with the listener's handle, the lowered room info, a pointer to the (unit)
 * return value and the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceRoomInfoListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        roomInfo: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
