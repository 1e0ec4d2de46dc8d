/*
 * The vtable through which Rust calls SpaceRoomListEntriesListener objects: the free and clone
 * slots every callback interface has, then onUpdate. JNA lays the slots out in this order; the
 * Kotlin side registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSpaceRoomListEntriesListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSpaceRoomListEntriesListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
