/*
 * The clone slot of every callback vtable: Rust calls it when it copies a callback object, and
 * gets back a second handle to the same Kotlin object. An unknown handle raises InternalException.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceClone : Callback {
    @Throws(InternalException::class)
    fun callback(handle: Long): Long
}
