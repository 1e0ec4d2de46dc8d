/*
 * The vtable through which Rust calls ProgressWatcher objects: the free and clone slots every
 * callback interface has, then one slot per method. JNA lays the slots out in this order; the
 * Kotlin side registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "transmissionProgress")
internal open class UniffiVTableCallbackInterfaceProgressWatcher(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `transmissionProgress`: UniffiCallbackInterfaceProgressWatcherMethod0? = null,
) : Structure() {
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
        `uniffiClone`: UniffiCallbackInterfaceClone? = null,
        `transmissionProgress`: UniffiCallbackInterfaceProgressWatcherMethod0? = null,
    ) : UniffiVTableCallbackInterfaceProgressWatcher(`uniffiFree`, `uniffiClone`, `transmissionProgress`), Structure.ByValue
}
