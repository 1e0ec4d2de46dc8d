/*
 * Describes a native table of three callback slots for the space-filters listener as a JNA
 * structure, so the whole table can cross into native code in one piece. The by-value subclass and
 * the copy method both keep the same three fields.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * JNA lays the fields out in exactly this order, so renaming or reordering them changes the native
 * layout.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSpaceServiceSpaceFiltersListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSpaceServiceSpaceFiltersListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSpaceServiceSpaceFiltersListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSpaceServiceSpaceFiltersListener(
        uniffiFree,
        uniffiClone,
        onUpdate,
    ),
        Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSpaceServiceSpaceFiltersListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }
}
