/*
 * Raised when scanned bytes are not a login QR code the SDK can read (Crypto: the crypto layer
 * rejected them), with the reason as its message.
 */
package org.matrix.rustcomponents.sdk

sealed class QrCodeDecodeException(message: String) : kotlin.Exception(message) {

    class Crypto(message: String) : QrCodeDecodeException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<QrCodeDecodeException> {
        override fun lift(error_buf: RustBuffer.ByValue): QrCodeDecodeException = FfiConverterTypeQrCodeDecodeError.lift(error_buf)
    }
}
