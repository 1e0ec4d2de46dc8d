/*
 * The call slot of the KnockRequestsListener vtable, through which Rust reports the requests to
 * join a room: it is called with the listener's handle, the lowered argument, a pointer to the
 * (unit) return value and the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceKnockRequestsListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        joinRequests: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
