/*
 * The onUpdate slot of the BackupStateListener vtable: Rust calls it with the handle of the
 * BackupStateListener, the lowered arguments, a pointer for the (unit) return value and the status
 * to fill if the Kotlin side throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceBackupStateListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        status: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
