/*
 * The free slot of every callback vtable: Rust calls it with a handle it no longer needs, and the
 * Kotlin side drops that handle from the interface's handle map.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}
