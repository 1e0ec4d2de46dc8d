/*
 * The call slot of the CallDeclineListener vtable: Rust calls it with the handle of the
 * CallDeclineListener, the lowered arguments, a pointer for the (unit) return value and the status
 * to fill if the Kotlin side throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceCallDeclineListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        declinerUserId: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
