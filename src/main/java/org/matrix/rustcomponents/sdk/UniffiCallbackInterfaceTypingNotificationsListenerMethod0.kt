/*
 * The call slot of the TypingNotificationsListener vtable: Rust calls it with the listener's
 * handle, the lowered list of typing user ids, a pointer to the (unit) return value and the status
 * to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceTypingNotificationsListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        typingUserIds: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
