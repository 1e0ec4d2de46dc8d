/*
 * Why an OAuth login step failed; Cancelled when the user abandoned the authorization in the
 * browser. The message describes the failure.
 */
package org.matrix.rustcomponents.sdk

sealed class OAuthException(message: String) : kotlin.Exception(message) {

    class Cancelled(message: String) : OAuthException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<OAuthException> {
        override fun lift(error_buf: RustBuffer.ByValue): OAuthException = FfiConverterTypeOAuthError.lift(error_buf)
    }
}
