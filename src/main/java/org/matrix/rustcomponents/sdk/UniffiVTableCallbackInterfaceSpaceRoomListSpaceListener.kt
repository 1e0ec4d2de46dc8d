/*
 * The vtable through which Rust calls SpaceRoomListSpaceListener objects: the free and clone slots
 * every callback interface has, then onUpdate. JNA lays the slots out in this order; the glue
 * registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSpaceRoomListSpaceListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSpaceRoomListSpaceListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSpaceRoomListSpaceListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSpaceRoomListSpaceListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
