/*
 * The vtable through which Rust calls KnockRequestsListener objects: the free and clone slots every
 * callback interface has, then call. JNA lays the slots out in this order; the Kotlin side
 * registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "call")
internal open class UniffiVTableCallbackInterfaceKnockRequestsListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var call: UniffiCallbackInterfaceKnockRequestsListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        call: UniffiCallbackInterfaceKnockRequestsListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceKnockRequestsListener(uniffiFree, uniffiClone, call), Structure.ByValue
}
