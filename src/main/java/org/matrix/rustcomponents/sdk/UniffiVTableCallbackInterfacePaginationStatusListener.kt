/*
 * Represents the pagination status listener's three callback slots as a JNA structure laid out
 * in a fixed order for native code. A by-value subclass shares that layout.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfacePaginationStatusListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfacePaginationStatusListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfacePaginationStatusListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfacePaginationStatusListener(
        uniffiFree,
        uniffiClone,
        onUpdate,
    ),
        Structure.ByValue
}
