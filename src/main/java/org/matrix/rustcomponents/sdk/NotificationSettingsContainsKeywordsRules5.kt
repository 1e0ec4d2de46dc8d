/*
 * Passes a future handle to the native i8 free function, as a one-argument function value.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsContainsKeywordsRules5 : Function1<kotlin.Long, Unit> {
    override operator fun invoke(`handle`: kotlin.Long) = 
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(`handle`)
}
