/*
 * The vtable through which Rust calls RoomMessageLikeEventsListener objects: the free and clone
 * slots every callback interface has, then onEvent. JNA lays the slots out in this order; the
 * Kotlin side registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onEvent")
internal open class UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onEvent: UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onEvent: UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener(uniffiFree, uniffiClone, onEvent), Structure.ByValue
}
