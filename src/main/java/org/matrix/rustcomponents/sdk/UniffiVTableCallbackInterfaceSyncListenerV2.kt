/*
 * Holds the V2 sync listener's three callback slots in a JNA structure whose memory layout must
 * match the native side. UniffiByValue reuses that layout when the table is passed by value.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSyncListenerV2(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSyncListenerV2Method0? = null,
) : Structure() {
    /**
     * Structure.ByValue makes JNA pass the table's bytes directly instead of a pointer to them,
     * and every slot defaults to null.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSyncListenerV2Method0? = null,
    ) : UniffiVTableCallbackInterfaceSyncListenerV2(
        uniffiFree,
        uniffiClone,
        onUpdate,
    ),
        Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSyncListenerV2) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }
}
