/*
 * The vtable through which Rust calls RoomInfoListener objects: the free and clone slots every
 * callback interface has, then call. JNA lays the slots out in this order; the Kotlin side
 * registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "call")
internal open class UniffiVTableCallbackInterfaceRoomInfoListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var call: UniffiCallbackInterfaceRoomInfoListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        call: UniffiCallbackInterfaceRoomInfoListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomInfoListener(uniffiFree, uniffiClone, call), Structure.ByValue
}
