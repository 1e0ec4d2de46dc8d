/*
 * Why granting a login to another device through a QR code failed, in terms the user can act on:
 * cancelled, expired or not found, a wrong check code, an insecure channel, no secrets backup to
 * hand over, the other device already signed in, or a code or protocol this device does not
 * support. No case carries data.
 */
package org.matrix.rustcomponents.sdk

sealed class HumanQrGrantLoginException : kotlin.Exception() {

    class Cancelled() : HumanQrGrantLoginException() {
        override val message
            get() = ""
    }

    class Expired() : HumanQrGrantLoginException() {
        override val message
            get() = ""
    }

    class NotFound() : HumanQrGrantLoginException() {
        override val message
            get() = ""
    }

    class InvalidCheckCode() : HumanQrGrantLoginException() {
        override val message
            get() = ""
    }

    class ConnectionInsecure() : HumanQrGrantLoginException() {
        override val message
            get() = ""
    }

    class MissingSecretsBackup() : HumanQrGrantLoginException() {
        override val message
            get() = ""
    }

    class OtherDeviceAlreadySignedIn() : HumanQrGrantLoginException() {
        override val message
            get() = ""
    }

    class UnsupportedQrCodeType() : HumanQrGrantLoginException() {
        override val message
            get() = ""
    }

    class UnsupportedProtocol() : HumanQrGrantLoginException() {
        override val message
            get() = ""
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<HumanQrGrantLoginException> {
        override fun lift(error_buf: RustBuffer.ByValue): HumanQrGrantLoginException = FfiConverterTypeHumanQrGrantLoginError.lift(error_buf)
    }
}
