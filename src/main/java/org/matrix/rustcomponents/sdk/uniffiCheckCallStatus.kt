/*
 * Reads the status a native call left behind and raises what it reports: the function's declared
 * error through its handler for code 1, an InternalException carrying the panic message for
 * code 2. Success returns quietly.
 */
package org.matrix.rustcomponents.sdk

internal fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.code == UNIFFI_CALL_SUCCESS) {
        return
    } else if (status.code == UNIFFI_CALL_ERROR) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.code == UNIFFI_CALL_UNEXPECTED_ERROR) {
        // A panic may come without a message, in which case the buffer is empty.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}
