/*
 * The onUpdate slot of the SpaceRoomListSpaceListener vtable: Rust calls it with the handle of the
 * SpaceRoomListSpaceListener, the lowered arguments, a pointer for the (unit) return value and the
 * status to fill if the Kotlin side throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSpaceRoomListSpaceListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        space: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
