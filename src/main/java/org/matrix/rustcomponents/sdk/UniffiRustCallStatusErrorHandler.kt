/*
 * Turns the error buffer of a failed call (status code 1) into the exception the function
 * declares. Each error type's companion is one (ClientException.ErrorHandler ...); functions that
 * declare no error use UniffiNullRustCallStatusErrorHandler.
 */
package org.matrix.rustcomponents.sdk

interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}
