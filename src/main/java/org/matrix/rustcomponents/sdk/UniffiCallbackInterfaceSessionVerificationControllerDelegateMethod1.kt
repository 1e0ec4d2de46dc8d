/*
 * The didAcceptVerificationRequest slot of the SessionVerificationControllerDelegate vtable: Rust
 * calls it with the handle of the SessionVerificationControllerDelegate, a pointer for the (unit)
 * return value and the status to fill if the Kotlin side throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod1 : Callback {
    fun callback(
        uniffiHandle: Long,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
