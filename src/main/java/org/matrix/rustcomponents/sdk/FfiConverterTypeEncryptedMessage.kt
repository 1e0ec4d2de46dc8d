/*
 * An undecryptable message crosses as a four-byte tag (1 Olm, 2 Megolm followed by the UTD cause,
 * 3 Unknown).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_crypto.FfiConverterTypeUtdCause

public object FfiConverterTypeEncryptedMessage : FfiConverterRustBuffer<EncryptedMessage> {
    override fun read(buf: ByteBuffer): EncryptedMessage {
        // Only tag 2 reads further bytes: the cause, decoded by the converter imported from
        // uniffi.matrix_sdk_crypto. Tags 1 and 3 return the objects themselves, and any other
        // number throws.
        return when (buf.getInt()) {
            1 -> EncryptedMessage.OlmV1Curve25519AesSha2
            2 -> EncryptedMessage.MegolmV1AesSha2(FfiConverterTypeUtdCause.read(buf))
            3 -> EncryptedMessage.Unknown
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Megolm costs 4 plus the cause's size; the other two variants cost just the 4-byte tag.
     */
    override fun allocationSize_I7RO_PI(value: EncryptedMessage): Long = when (value) {
        is EncryptedMessage.OlmV1Curve25519AesSha2 -> 4L
        is EncryptedMessage.MegolmV1AesSha2 -> 4L + FfiConverterTypeUtdCause.allocationSize_I7RO_PI(value.`cause`)
        is EncryptedMessage.Unknown -> 4L
    }

    override fun write(value: EncryptedMessage, buf: ByteBuffer) {
        when (value) {
            is EncryptedMessage.OlmV1Curve25519AesSha2 -> buf.putInt(1)
            is EncryptedMessage.MegolmV1AesSha2 -> {
                // Tag 2 goes before the cause so that read knows to decode one with
                // FfiConverterTypeUtdCause.
                buf.putInt(2)
                FfiConverterTypeUtdCause.write(value.`cause`, buf)
            }
            is EncryptedMessage.Unknown -> buf.putInt(3)
        }
    }
}
