/*
 * The onUpdate slot of the RoomDirectorySearchEntriesListener vtable, through which Rust reports
 * a batch of changes to the results of a directory search: it is called with the listener's
 * handle, the lowered batch, a pointer to the (unit) return value and the status to fill if the
 * Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceRoomDirectorySearchEntriesListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        roomEntriesUpdate: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
