/*
 * Calls the native i8 complete function for a handle, which fills the given call status and
 * returns the raw byte result.
 */
package org.matrix.rustcomponents.sdk

internal object NotificationSettingsCanHomeserverPushEncryptedEventToDevice4 : Function2<kotlin.Long, UniffiRustCallStatus, Byte> {
    override operator fun invoke(`handle`: kotlin.Long, uniffiRustCallStatus: UniffiRustCallStatus) = 
    
    UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(`handle`, uniffiRustCallStatus)
    
}
