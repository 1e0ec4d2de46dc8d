/*
 * Calls the native i8 complete function for a handle, which fills the passed call status and
 * yields a raw byte.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsCanPushEncryptedEventToDevice4 : Function2<kotlin.Long, UniffiRustCallStatus, Byte> {
    override operator fun invoke(`handle`: kotlin.Long, uniffiRustCallStatus: UniffiRustCallStatus) = 
    
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(`handle`, uniffiRustCallStatus)
    
}
