/*
 * The error handler of functions that declare no error: a status code 1 from one of them means the
 * two sides disagree, so the buffer is freed and an InternalException says so.
 */
package org.matrix.rustcomponents.sdk

internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
