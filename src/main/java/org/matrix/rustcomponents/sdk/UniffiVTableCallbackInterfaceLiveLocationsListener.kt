/*
 * The vtable through which Rust calls LiveLocationsListener objects: the free and clone slots every
 * callback interface has, then onUpdate. JNA lays the slots out in this order; the Kotlin side
 * registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceLiveLocationsListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceLiveLocationsListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceLiveLocationsListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceLiveLocationsListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
