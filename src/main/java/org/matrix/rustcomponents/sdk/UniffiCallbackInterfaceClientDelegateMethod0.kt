/*
 * The didReceiveAuthError slot of the ClientDelegate vtable: Rust calls it with the handle of the
 * listener, the lowered arguments, a pointer to the (unit) return value and the status to fill if
 * the Kotlin object throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceClientDelegateMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        `isSoftLogout`: Byte,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
