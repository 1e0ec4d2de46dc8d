/*
 * The onUpdate slot of the ThreadListEntriesListener vtable, through which Rust reports the threads
 * of a room: it is called with the listener's handle, the lowered argument, a pointer to the (unit)
 * return value and the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceThreadListEntriesListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        updates: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
