/*
 * Why ClientBuilder.build failed, each case with the description of the underlying failure as its
 * message: the server offers no usable sliding sync (SlidingSyncVersion, SlidingSync), the name
 * given is no server name or URL, its well-known file could not be fetched or read, or the server
 * could not be reached.
 */
package org.matrix.rustcomponents.sdk

sealed class ClientBuildException(message: String) : kotlin.Exception(message) {

    class SlidingSyncVersion(message: String) : ClientBuildException(message)

    class SlidingSync(message: String) : ClientBuildException(message)

    class InvalidServerName(message: String) : ClientBuildException(message)

    class WellKnownLookupFailed(message: String) : ClientBuildException(message)

    class WellKnownDeserializationException(message: String) : ClientBuildException(message)

    class ServerUnreachable(message: String) : ClientBuildException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ClientBuildException> {
        override fun lift(error_buf: RustBuffer.ByValue): ClientBuildException = FfiConverterTypeClientBuildError.lift(error_buf)
    }
}
