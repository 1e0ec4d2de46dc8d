/*
 * The vtable through which Rust calls MediaPreviewConfigListener objects: the free and clone slots
 * every callback interface has, then onChange. JNA lays the slots out in this order; the Kotlin
 * side registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
internal open class UniffiVTableCallbackInterfaceMediaPreviewConfigListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onChange: UniffiCallbackInterfaceMediaPreviewConfigListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onChange: UniffiCallbackInterfaceMediaPreviewConfigListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceMediaPreviewConfigListener(uniffiFree, uniffiClone, onChange), Structure.ByValue
}
