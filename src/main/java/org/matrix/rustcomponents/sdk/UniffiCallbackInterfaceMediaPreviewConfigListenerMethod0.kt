/*
 * The onChange slot of the MediaPreviewConfigListener vtable, through which Rust reports changes of
 * the media preview settings: it is called with the listener's handle, the lowered argument, a
 * pointer to the (unit) return value and the status to fill if the Kotlin listener throws.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceMediaPreviewConfigListenerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        mediaPreviewConfig: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
