/*
 * The vtable through which Rust calls ClientDelegate objects: the free and clone slots every
 * callback interface has, then one slot per method. JNA lays the slots out in this order; the
 * Kotlin side registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "didReceiveAuthError")
internal open class UniffiVTableCallbackInterfaceClientDelegate(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `didReceiveAuthError`: UniffiCallbackInterfaceClientDelegateMethod0? = null,
) : Structure() {
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
        `uniffiClone`: UniffiCallbackInterfaceClone? = null,
        `didReceiveAuthError`: UniffiCallbackInterfaceClientDelegateMethod0? = null,
    ) : UniffiVTableCallbackInterfaceClientDelegate(`uniffiFree`, `uniffiClone`, `didReceiveAuthError`), Structure.ByValue
}
