/*
 * The onUpdate slot of the SendQueueRoomUpdateListener vtable, through which Rust reports the
 * updates of a room's send queue: it is called with the listener's handle, the lowered arguments, a
 * pointer to the (unit) return value and the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSendQueueRoomUpdateListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        roomId: RustBuffer.ByValue,
        update: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
