/*
 * The onUpdate slot of the GrantGeneratedQrLoginProgressListener vtable, through which Rust reports
 * the progress of granting a login to a device through a QR code this device generated: it is
 * called with the listener's handle, the lowered argument, a pointer to the (unit) return value and
 * the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        state: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
