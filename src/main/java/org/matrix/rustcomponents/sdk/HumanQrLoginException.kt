/*
 * Why logging in this device through a QR code failed, in terms the user can act on: the other
 * device or server cannot link devices, the login was cancelled, expired or declined, the channel
 * was not secure, the other device is not signed in, a check code or continuation message could not
 * be sent (or was sent already), or the code is not a login code. No case carries data.
 */
package org.matrix.rustcomponents.sdk

sealed class HumanQrLoginException : kotlin.Exception() {

    class LinkingNotSupported() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class Cancelled() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class Expired() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class ConnectionInsecure() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class Declined() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class Unknown() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class SlidingSyncNotAvailable() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class OAuthMetadataInvalid() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class OtherDeviceNotSignedIn() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class CheckCodeAlreadySent() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class CheckCodeCannotBeSent() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class ContinuationAlreadySent() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class ContinuationCannotBeSent() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class NotFound() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    class UnsupportedQrCodeType() : HumanQrLoginException() {
        override val message
            get() = ""
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<HumanQrLoginException> {
        override fun lift(error_buf: RustBuffer.ByValue): HumanQrLoginException = FfiConverterTypeHumanQrLoginError.INSTANCE.lift(error_buf)
    }
}
