/*
 * The onMessage slot of the ToDeviceMessageListener vtable, through which Rust reports the
 * to-device messages a client receives: it is called with the listener's handle, the lowered
 * argument, a pointer to the (unit) return value and the status to fill if the Kotlin listener
 * throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceToDeviceMessageListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        message: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
