/*
 * Why a widget URL could not be parsed or built (the call widget's page, the URL made for the
 * WebView): the failures of URL parsing, from an empty host to a URL too long to handle, and Other
 * for the rest. A flat error, so each variant carries only the message Rust wrote for it.
 */
package org.matrix.rustcomponents.sdk

sealed class ParseException(message: String) : kotlin.Exception(message) {
    class EmptyHost(message: String) : ParseException(message)

    class IdnaException(message: String) : ParseException(message)

    class InvalidPort(message: String) : ParseException(message)

    class InvalidIpv4Address(message: String) : ParseException(message)

    class InvalidIpv6Address(message: String) : ParseException(message)

    class InvalidDomainCharacter(message: String) : ParseException(message)

    class RelativeUrlWithoutBase(message: String) : ParseException(message)

    class RelativeUrlWithCannotBeABaseBase(message: String) : ParseException(message)

    class SetHostOnCannotBeABaseUrl(message: String) : ParseException(message)

    class Overflow(message: String) : ParseException(message)

    class Other(message: String) : ParseException(message)

    /**
     * Raises the error a failed call (status code 1) left in its buffer.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ParseException> {
        override fun lift(error_buf: RustBuffer.ByValue): ParseException = FfiConverterTypeParseError.lift(error_buf)
    }
}
