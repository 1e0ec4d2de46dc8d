/*
 * Why an SSO login failed: the callback URL the browser returned is not one this login can finish
 * (CallbackUrlInvalid), logging in with the token it carried failed (LoginWithTokenFailed), or
 * something else went wrong (Generic). The message carries the details.
 */
package org.matrix.rustcomponents.sdk

sealed class SsoException(message: String) : kotlin.Exception(message) {

    class CallbackUrlInvalid(message: String) : SsoException(message)

    class LoginWithTokenFailed(message: String) : SsoException(message)

    class Generic(message: String) : SsoException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SsoException> {
        override fun lift(error_buf: RustBuffer.ByValue): SsoException = FfiConverterTypeSsoError.INSTANCE.lift(error_buf)
    }
}
