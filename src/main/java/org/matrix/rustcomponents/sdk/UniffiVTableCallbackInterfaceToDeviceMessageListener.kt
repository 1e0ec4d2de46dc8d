/*
 * Describes the to-device message listener's three callback slots, the last named onMessage, as a
 * JNA structure in a fixed native order. A by-value subclass shares that layout, and
 * uniffiSetValue copies slots between instances.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The third slot is onMessage here, so this list must keep naming it to match the declared field.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onMessage")
internal open class UniffiVTableCallbackInterfaceToDeviceMessageListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onMessage: UniffiCallbackInterfaceToDeviceMessageListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onMessage: UniffiCallbackInterfaceToDeviceMessageListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceToDeviceMessageListener(
        uniffiFree,
        uniffiClone,
        onMessage,
    ),
        Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceToDeviceMessageListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onMessage = other.onMessage
    }
}
