/*
 * The vtable through which Rust calls SendQueueRoomErrorListener objects: the free and clone slots
 * every callback interface has, then onError. JNA lays the slots out in this order; the Kotlin side
 * registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onError")
internal open class UniffiVTableCallbackInterfaceSendQueueRoomErrorListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onError: UniffiCallbackInterfaceSendQueueRoomErrorListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onError: UniffiCallbackInterfaceSendQueueRoomErrorListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSendQueueRoomErrorListener(uniffiFree, uniffiClone, onError), Structure.ByValue
}
