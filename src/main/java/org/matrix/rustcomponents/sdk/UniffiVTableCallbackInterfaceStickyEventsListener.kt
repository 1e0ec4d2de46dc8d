/*
 * Maps the sticky-events listener's table of three callback slots onto native memory through JNA.
 * A by-value variant lets the table be passed as a struct rather than as a pointer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceStickyEventsListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceStickyEventsListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceStickyEventsListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceStickyEventsListener(
        uniffiFree,
        uniffiClone,
        onUpdate,
    ),
        Structure.ByValue

    /**
     * Copies all three slots from other, field by field, so a slot that is null there also becomes
     * null here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceStickyEventsListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }
}
