/*
 * The onUpdate slot of the LiveLocationsListener vtable, through which Rust reports the live
 * locations shared in a room: it is called with the listener's handle, the lowered argument, a
 * pointer to the (unit) return value and the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceLiveLocationsListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        updates: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
