/*
 * The onUpdate slot of the SyncListenerV2 vtable, through which Rust reports the responses of the
 * sync loop: it is called with the listener's handle, the lowered argument, a pointer to the (unit)
 * return value and the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSyncListenerV2Method0 : Callback {
    fun callback(
        uniffiHandle: Long,
        response: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
