/*
 * The onNotification slot of the SyncNotificationListener vtable, through which Rust reports the
 * notifications a sync produces: it is called with the listener's handle, the lowered arguments, a
 * pointer to the (unit) return value and the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSyncNotificationListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        notification: RustBuffer.ByValue,
        roomId: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
