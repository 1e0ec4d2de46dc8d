/*
 * The vtable through which Rust calls RoomListServiceSyncIndicatorListener objects: the free and
 * clone slots every callback interface has, then onUpdate. JNA lays the slots out in this order;
 * the Kotlin side registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceRoomListServiceSyncIndicatorListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceRoomListServiceSyncIndicatorListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceRoomListServiceSyncIndicatorListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomListServiceSyncIndicatorListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
