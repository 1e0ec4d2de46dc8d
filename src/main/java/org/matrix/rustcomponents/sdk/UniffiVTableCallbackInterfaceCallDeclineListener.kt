/*
 * The vtable through which Rust calls CallDeclineListener objects: the free and clone slots every
 * callback interface has, then call. JNA lays the slots out in this order; the glue registers one
 * by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "call")
internal open class UniffiVTableCallbackInterfaceCallDeclineListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var call: UniffiCallbackInterfaceCallDeclineListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        call: UniffiCallbackInterfaceCallDeclineListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceCallDeclineListener(uniffiFree, uniffiClone, call), Structure.ByValue
}
