/*
 * Passes a future handle to the native RustBuffer free function, as a one-argument function value.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsGetRawPushRules5 : Function1<kotlin.Long, Unit> {
    override operator fun invoke(`handle`: kotlin.Long) = 
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(`handle`)
}
