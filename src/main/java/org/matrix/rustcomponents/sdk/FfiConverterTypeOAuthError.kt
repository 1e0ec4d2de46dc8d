/*
 * Carries an OAuthException across the FFI in a buffer: a 4-byte variant tag (1 Cancelled), then
 * the message as a string.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeOAuthError : FfiConverterRustBuffer<OAuthException> {
    override fun read(buf: ByteBuffer): OAuthException {
        return when (buf.getInt()) {
            1 -> OAuthException.Cancelled(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: OAuthException): Long = when (value) {
        is OAuthException.Cancelled -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.message ?: "")
    }

    override fun write(value: OAuthException, buf: ByteBuffer) {
        when (value) {
            is OAuthException.Cancelled -> {
                buf.putInt(1)
                FfiConverterString.write(value.message ?: "", buf)
                Unit
            }
        }
    }
}
