/*
 * Carries a QrLoginProgress across the FFI in a buffer: a 4-byte variant tag, 1 to 5 in the order
 * the variants are declared, then the variant's fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Tags 1 to 5 must stay the same numbers in read, allocationSize_I7RO_PI and write. Renumbering
 * one side alone makes one step decode as another.
 */
public object FfiConverterTypeQrLoginProgress : FfiConverterRustBuffer<QrLoginProgress> {
    override fun read(buf: ByteBuffer): QrLoginProgress {
        return when (buf.getInt()) {
            // Tags 1, 4 and 5 carry no fields, so each uses only its four tag bytes.
            1 -> QrLoginProgress.Starting
            // The check code byte comes before its string form, and write keeps that order.
            2 -> QrLoginProgress.EstablishingSecureChannel(
                FfiConverterUByte.read(buf),
                FfiConverterString.read(buf),
            )
            // userCode is the only field for this tag.
            3 -> QrLoginProgress.WaitingForToken(
                FfiConverterString.read(buf),
            )
            4 -> QrLoginProgress.SyncingSecrets
            5 -> QrLoginProgress.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each case is 4 for the tag plus its fields. Starting, SyncingSecrets and Done are 4;
     * WaitingForToken is 4 plus userCode's string size.
     */
    override fun allocationSize_I7RO_PI(value: QrLoginProgress): Long = when (value) {
        is QrLoginProgress.Starting -> 4L
        is QrLoginProgress.EstablishingSecureChannel -> (
            4L
            + FfiConverterUByte.allocationSize_I7RO_PI(value.`checkCode`)
            + FfiConverterString.allocationSize_I7RO_PI(value.`checkCodeString`)
        )
        is QrLoginProgress.WaitingForToken -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`userCode`)
        )
        is QrLoginProgress.SyncingSecrets -> 4L
        is QrLoginProgress.Done -> 4L
    }

    override fun write(value: QrLoginProgress, buf: ByteBuffer) {
        when (value) {
            is QrLoginProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is QrLoginProgress.EstablishingSecureChannel -> {
                buf.putInt(2)
                // These are written in the order read takes them: checkCode, then checkCodeString.
                FfiConverterUByte.write(value.`checkCode`, buf)
                FfiConverterString.write(value.`checkCodeString`, buf)
                Unit
            }
            is QrLoginProgress.WaitingForToken -> {
                buf.putInt(3)
                FfiConverterString.write(value.`userCode`, buf)
                Unit
            }
            is QrLoginProgress.SyncingSecrets -> {
                buf.putInt(4)
                Unit
            }
            is QrLoginProgress.Done -> {
                // Done is tag 5, and read maps 5 back to Done.
                buf.putInt(5)
                Unit
            }
        }
    }
}
