/*
 * The transmissionProgress slot of the ProgressWatcher vtable: Rust calls it with the handle of the
 * listener, the lowered arguments, a pointer to the (unit) return value and the status to fill if
 * the Kotlin object throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceProgressWatcherMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        `progress`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
