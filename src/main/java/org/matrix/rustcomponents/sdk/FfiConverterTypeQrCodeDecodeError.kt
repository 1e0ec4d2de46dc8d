/*
 * Carries a QrCodeDecodeException across the FFI in a buffer: a 4-byte variant tag (1 Crypto), then
 * the message as a string.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeQrCodeDecodeError : FfiConverterRustBuffer<QrCodeDecodeException> {
    override fun read(buf: ByteBuffer): QrCodeDecodeException {
        return when (buf.getInt()) {
            1 -> QrCodeDecodeException.Crypto(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: QrCodeDecodeException): Long = when (value) {
        is QrCodeDecodeException.Crypto -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.message ?: "")
    }

    override fun write(value: QrCodeDecodeException, buf: ByteBuffer) {
        when (value) {
            is QrCodeDecodeException.Crypto -> {
                buf.putInt(1)
                FfiConverterString.write(value.message ?: "", buf)
                Unit
            }
        }
    }
}
