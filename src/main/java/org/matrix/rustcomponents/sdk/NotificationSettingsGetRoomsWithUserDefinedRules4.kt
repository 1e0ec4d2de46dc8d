/*
 * Calls the native RustBuffer complete function for a handle, which fills the passed call status
 * and returns the buffer by value.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsGetRoomsWithUserDefinedRules4 : Function2<kotlin.Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override operator fun invoke(`handle`: kotlin.Long, uniffiRustCallStatus: UniffiRustCallStatus) = 
    
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(`handle`, uniffiRustCallStatus)
    
}
