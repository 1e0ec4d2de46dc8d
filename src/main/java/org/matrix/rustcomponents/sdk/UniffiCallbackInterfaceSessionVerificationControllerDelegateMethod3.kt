/*
 * The didReceiveVerificationData slot of the SessionVerificationControllerDelegate vtable: Rust
 * calls it with the handle of the SessionVerificationControllerDelegate, the lowered arguments, a
 * pointer for the (unit) return value and the status to fill if the Kotlin side throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod3 : Callback {
    fun callback(
        uniffiHandle: Long,
        data: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
