/*
 * Carries a GrantQrLoginProgress across the FFI in a buffer: a 4-byte variant tag, 1 to 5 in the
 * order the variants are declared, then the variant's fields, the continuation sender as its
 * handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The tag numbers here differ from the generated-QR progress converter: WaitingForAuth is 3 here
 * but 4 there, so the two converters cannot read each other's bytes.
 */
public object FfiConverterTypeGrantQrLoginProgress : FfiConverterRustBuffer<GrantQrLoginProgress> {
    override fun read(buf: ByteBuffer): GrantQrLoginProgress {
        // The tag is read first. A value outside 1 to 5 throws a RuntimeException, with those 4
        // bytes already consumed.
        return when (buf.getInt()) {
            1 -> GrantQrLoginProgress.Starting
            // EstablishingSecureChannel reads the check code as an unsigned byte, then its string
            // form, in the order write uses.
            2 -> GrantQrLoginProgress.EstablishingSecureChannel(
                FfiConverterUByte.read(buf),
                FfiConverterString.read(buf),
            )
            3 -> GrantQrLoginProgress.WaitingForAuth(
                FfiConverterString.read(buf),
                FfiConverterTypeContinuationMessageSender.read(buf),
            )
            4 -> GrantQrLoginProgress.SyncingSecrets
            5 -> GrantQrLoginProgress.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Variants without fields take 4 bytes. For example, EstablishingSecureChannel is 4 plus the
     * UByte's size plus the string's size.
     */
    override fun allocationSize_I7RO_PI(value: GrantQrLoginProgress): Long = when (value) {
        is GrantQrLoginProgress.Starting -> 4L
        is GrantQrLoginProgress.EstablishingSecureChannel -> (
            4L
            + FfiConverterUByte.allocationSize_I7RO_PI(value.`checkCode`)
            + FfiConverterString.allocationSize_I7RO_PI(value.`checkCodeString`)
        )
        is GrantQrLoginProgress.WaitingForAuth -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`verificationUri`)
            + FfiConverterTypeContinuationMessageSender.allocationSize_I7RO_PI(value.`continuationSender`)
        )
        is GrantQrLoginProgress.SyncingSecrets -> 4L
        is GrantQrLoginProgress.Done -> 4L
    }

    /**
     * Each branch writes the tag that read maps back to the same variant, then that variant's
     * fields in read's order.
     */
    override fun write(value: GrantQrLoginProgress, buf: ByteBuffer) {
        when (value) {
            is GrantQrLoginProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is GrantQrLoginProgress.EstablishingSecureChannel -> {
                buf.putInt(2)
                // The numeric check code is written before its string form, matching read.
                FfiConverterUByte.write(value.`checkCode`, buf)
                FfiConverterString.write(value.`checkCodeString`, buf)
                Unit
            }
            is GrantQrLoginProgress.WaitingForAuth -> {
                buf.putInt(3)
                FfiConverterString.write(value.`verificationUri`, buf)
                FfiConverterTypeContinuationMessageSender.write(value.`continuationSender`, buf)
                Unit
            }
            is GrantQrLoginProgress.SyncingSecrets -> {
                buf.putInt(4)
                Unit
            }
            is GrantQrLoginProgress.Done -> {
                buf.putInt(5)
                Unit
            }
        }
    }
}
