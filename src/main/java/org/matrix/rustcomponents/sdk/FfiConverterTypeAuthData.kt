/*
 * Encodes AuthData as its variant number (1 Password, 2 OAuth) followed by the password details or
 * the OAuth session.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAuthData : FfiConverterRustBuffer<AuthData> {
    override fun read(buf: ByteBuffer): AuthData {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            1 -> AuthData.Password(
                FfiConverterTypeAuthDataPasswordDetails.read(buf),
            )
            2 -> AuthData.OAuth(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: AuthData): Long = when (value) {
        is AuthData.Password -> (
            4L
            + FfiConverterTypeAuthDataPasswordDetails.allocationSize_I7RO_PI(value.`passwordDetails`)
        )
        is AuthData.OAuth -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`session`)
        )
    }

    override fun write(value: AuthData, buf: ByteBuffer) {
        when (value) {
            is AuthData.Password -> {
                buf.putInt(1)
                FfiConverterTypeAuthDataPasswordDetails.write(value.`passwordDetails`, buf)
                Unit
            }
            is AuthData.OAuth -> {
                buf.putInt(2)
                FfiConverterString.write(value.`session`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
