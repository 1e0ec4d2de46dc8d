/*
 * The error most client calls raise: MatrixApi when the homeserver answered with a Matrix error
 * (its errcode, e.g. M_FORBIDDEN for a wrong password, and its error text), Generic for any other
 * failure, with its description. The message shows the fields, so that code matching on the text of
 * an error finds them.
 */
package org.matrix.rustcomponents.sdk

sealed class ClientException : kotlin.Exception() {

    /**
     * A failure that is not an error response of the homeserver (a network or store failure ...).
     */
    class Generic(val `msg`: kotlin.String) : ClientException() {
        override val message
            get() = "msg=" + `msg`
    }

    /**
     * An error response of the homeserver: code is its errcode, msg its error text.
     */
    class MatrixApi(val `code`: kotlin.String, val `msg`: kotlin.String) : ClientException() {
        override val message
            get() = "code=" + `code` + ", " + "msg=" + `msg`
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ClientException> {
        override fun lift(error_buf: RustBuffer.ByValue): ClientException = FfiConverterTypeClientError.lift(error_buf)
    }
}
