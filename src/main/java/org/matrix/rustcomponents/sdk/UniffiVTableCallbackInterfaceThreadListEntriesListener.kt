/*
 * Lays out the thread-list entries listener's three callback slots as a JNA structure for native
 * calls. The by-value subclass passes the same layout as a whole struct, and uniffiSetValue fills
 * one table from another.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceThreadListEntriesListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceThreadListEntriesListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceThreadListEntriesListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceThreadListEntriesListener(
        uniffiFree,
        uniffiClone,
        onUpdate,
    ),
        Structure.ByValue

    /**
     * Assigns each slot from other in turn, taking references to the same callback objects rather
     * than copies of them.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceThreadListEntriesListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }
}
