/*
 * Passes a future handle, continuation callback and callback data straight to the native i8 poll
 * function, packaged as a reusable three-argument function value.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsCanHomeserverPushEncryptedEventToDevice3 : Function3<kotlin.Long, UniffiRustFutureContinuationCallback, kotlin.Long, Unit> {
    override operator fun invoke(`handle`: kotlin.Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: kotlin.Long) = 
    
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(`handle`, `callback`, `callbackData`)
    
}
