/*
 * The onUpdate slot of the SearchServiceResultsListener vtable, through which Rust reports a
 * batch of changes to the results of a search: it is called with the listener's handle, the
 * lowered batch, a pointer to the (unit) return value and the status to fill if the Kotlin
 * listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSearchServiceResultsListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        updates: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
