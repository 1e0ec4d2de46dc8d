/*
 * Carries a ClientException across the FFI in a buffer: a 4-byte variant tag (1 Generic, 2
 * MatrixApi) followed by the variant's strings in order. A failed call returns it lowered in its
 * status (code 1), and ClientException.ErrorHandler lifts it back.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeClientError : FfiConverterRustBuffer<ClientException> {
    override fun read(buf: ByteBuffer): ClientException {
        return when (buf.getInt()) {
            1 -> ClientException.Generic(
                FfiConverterString.read(buf),
            )
            2 -> ClientException.MatrixApi(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: ClientException): Long = when (value) {
        is ClientException.Generic -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`msg`)
        )
        is ClientException.MatrixApi -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`code`)
            + FfiConverterString.allocationSize_I7RO_PI(value.`msg`)
        )
    }

    override fun write(value: ClientException, buf: ByteBuffer) {
        when (value) {
            is ClientException.Generic -> {
                buf.putInt(1)
                FfiConverterString.write(value.`msg`, buf)
                Unit
            }
            is ClientException.MatrixApi -> {
                buf.putInt(2)
                FfiConverterString.write(value.`code`, buf)
                FfiConverterString.write(value.`msg`, buf)
                Unit
            }
        }
    }
}
