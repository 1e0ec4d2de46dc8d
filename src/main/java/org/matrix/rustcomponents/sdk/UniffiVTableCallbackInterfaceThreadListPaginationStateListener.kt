/*
 * Wraps the pagination-state listener's three callback slots in a JNA structure whose field order
 * fixes the native memory layout. A by-value subclass shares that layout, and a copy method moves
 * all slots between instances.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceThreadListPaginationStateListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceThreadListPaginationStateListenerMethod0? = null,
) : Structure() {
    /**
     * Passes the same three slots as a struct by value. Its constructor simply forwards each
     * argument, null by default, to the base class.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceThreadListPaginationStateListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceThreadListPaginationStateListener(
        uniffiFree,
        uniffiClone,
        onUpdate,
    ),
        Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceThreadListPaginationStateListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }
}
