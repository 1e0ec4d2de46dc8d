/*
 * The vtable through which Rust calls EnableRecoveryProgressListener objects: the free and clone
 * slots every callback interface has, then onUpdate. JNA lays the slots out in this order; the
 * glue registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceEnableRecoveryProgressListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceEnableRecoveryProgressListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceEnableRecoveryProgressListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceEnableRecoveryProgressListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
