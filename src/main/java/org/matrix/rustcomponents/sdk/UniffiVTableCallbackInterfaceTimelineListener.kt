/*
 * Represents the timeline listener's three callback slots as a JNA structure laid out in a fixed
 * order for native code. A by-value subclass and a field-wise copy method share that layout.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceTimelineListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceTimelineListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceTimelineListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceTimelineListener(
        uniffiFree,
        uniffiClone,
        onUpdate,
    ),
        Structure.ByValue

    /**
     * Replaces every slot with the one held by other. No slot is skipped, so a partial table in
     * other leaves nulls here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceTimelineListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }
}
