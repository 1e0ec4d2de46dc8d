/*
 * The vtable through which Rust calls ProfileListener objects: the free and clone slots every
 * callback interface has, then one slot per method. JNA lays the slots out in this order; the
 * Kotlin side registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceProfileListener(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `onUpdate`: UniffiCallbackInterfaceProfileListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
        `uniffiClone`: UniffiCallbackInterfaceClone? = null,
        `onUpdate`: UniffiCallbackInterfaceProfileListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceProfileListener(`uniffiFree`, `uniffiClone`, `onUpdate`), Structure.ByValue
}
