/*
 * The acquireCapabilities slot of the WidgetCapabilitiesProvider vtable. The Kotlin method
 * suspends, so the call only starts it: Rust passes the provider's handle, the lowered
 * capabilities, the completion to call with the result and the data to call it with, and gets back
 * through uniffiOutReturn the handle and callback that let it drop the running call.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import uniffi.matrix_sdk.UniffiForeignFutureDroppedCallbackStruct

internal interface UniffiCallbackInterfaceWidgetCapabilitiesProviderMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        capabilities: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
    )
}
