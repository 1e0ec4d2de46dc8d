/*
 * The call slot of the IdentityStatusChangeListener vtable, through which Rust reports changes of
 * the identities of a room's members: it is called with the listener's handle, the lowered
 * argument, a pointer to the (unit) return value and the status to fill if the Kotlin listener
 * throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceIdentityStatusChangeListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        identityStatusChange: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
