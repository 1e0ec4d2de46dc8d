/*
 * Forwards a future handle, continuation callback and callback data unchanged to the native
 * RustBuffer poll function, returning Unit.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsGetRawPushRules3 : Function3<kotlin.Long, UniffiRustFutureContinuationCallback, kotlin.Long, Unit> {
    override operator fun invoke(`handle`: kotlin.Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: kotlin.Long) = 
    
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(`handle`, `callback`, `callbackData`)
    
}
