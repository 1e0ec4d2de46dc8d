/*
 * Carries a HumanQrGrantLoginException across the FFI as its 4-byte variant tag alone, 1 to 9 in
 * the order the variants are declared, since no variant carries data.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeHumanQrGrantLoginError : FfiConverterRustBuffer<HumanQrGrantLoginException> {
    /**
     * Each read builds a new exception instance for tags 1 to 9. Any other tag throws a
     * RuntimeException instead of returning an error of this type.
     */
    override fun read(buf: ByteBuffer): HumanQrGrantLoginException {
        return when (buf.getInt()) {
            // Variants are constructed with no arguments, so nothing after the tag is read for any
            // of them.
            1 -> HumanQrGrantLoginException.Cancelled()
            2 -> HumanQrGrantLoginException.Expired()
            3 -> HumanQrGrantLoginException.NotFound()
            4 -> HumanQrGrantLoginException.InvalidCheckCode()
            5 -> HumanQrGrantLoginException.ConnectionInsecure()
            6 -> HumanQrGrantLoginException.MissingSecretsBackup()
            7 -> HumanQrGrantLoginException.OtherDeviceAlreadySignedIn()
            8 -> HumanQrGrantLoginException.UnsupportedQrCodeType()
            9 -> HumanQrGrantLoginException.UnsupportedProtocol()
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant takes exactly 4 bytes, since only the tag crosses.
     */
    override fun allocationSize_I7RO_PI(value: HumanQrGrantLoginException): Long = when (value) {
        is HumanQrGrantLoginException.Cancelled -> 4L
        is HumanQrGrantLoginException.Expired -> 4L
        is HumanQrGrantLoginException.NotFound -> 4L
        is HumanQrGrantLoginException.InvalidCheckCode -> 4L
        is HumanQrGrantLoginException.ConnectionInsecure -> 4L
        is HumanQrGrantLoginException.MissingSecretsBackup -> 4L
        is HumanQrGrantLoginException.OtherDeviceAlreadySignedIn -> 4L
        is HumanQrGrantLoginException.UnsupportedQrCodeType -> 4L
        is HumanQrGrantLoginException.UnsupportedProtocol -> 4L
    }

    /**
     * Only the tag is written. Whatever else the exception instance holds, such as a message or
     * stack trace, is not carried across, so reading the bytes back yields a fresh exception of
     * the same variant.
     */
    override fun write(value: HumanQrGrantLoginException, buf: ByteBuffer) {
        when (value) {
            is HumanQrGrantLoginException.Cancelled -> {
                // The numbers written here must match read's mapping. For example,
                // InvalidCheckCode writes 4, and read turns 4 back into InvalidCheckCode.
                buf.putInt(1)
                Unit
            }
            is HumanQrGrantLoginException.Expired -> {
                buf.putInt(2)
                Unit
            }
            is HumanQrGrantLoginException.NotFound -> {
                buf.putInt(3)
                Unit
            }
            is HumanQrGrantLoginException.InvalidCheckCode -> {
                buf.putInt(4)
                Unit
            }
            is HumanQrGrantLoginException.ConnectionInsecure -> {
                buf.putInt(5)
                Unit
            }
            is HumanQrGrantLoginException.MissingSecretsBackup -> {
                buf.putInt(6)
                Unit
            }
            is HumanQrGrantLoginException.OtherDeviceAlreadySignedIn -> {
                buf.putInt(7)
                Unit
            }
            is HumanQrGrantLoginException.UnsupportedQrCodeType -> {
                buf.putInt(8)
                Unit
            }
            is HumanQrGrantLoginException.UnsupportedProtocol -> {
                buf.putInt(9)
                Unit
            }
        }
    }
}
