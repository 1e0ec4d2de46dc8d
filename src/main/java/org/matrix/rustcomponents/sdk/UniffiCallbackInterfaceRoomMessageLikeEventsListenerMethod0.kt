/*
 * The onEvent slot of the RoomMessageLikeEventsListener vtable, through which Rust reports the
 * message-like events of a room: it is called with the listener's handle, the lowered argument, a
 * pointer to the (unit) return value and the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        event: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
