/*
 * The onError slot of the SendQueueRoomErrorListener vtable, through which Rust reports the errors
 * of a room's send queue: it is called with the listener's handle, the lowered arguments, a pointer
 * to the (unit) return value and the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSendQueueRoomErrorListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        roomId: RustBuffer.ByValue,
        error: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
