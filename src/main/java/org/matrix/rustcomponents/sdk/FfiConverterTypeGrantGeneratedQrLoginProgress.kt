/*
 * Carries a GrantGeneratedQrLoginProgress across the FFI in a buffer: a 4-byte variant tag, 1 to 6
 * in the order the variants are declared, then the variant's fields, objects as their handles.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeGrantGeneratedQrLoginProgress : FfiConverterRustBuffer<GrantGeneratedQrLoginProgress> {
    override fun read(buf: ByteBuffer): GrantGeneratedQrLoginProgress {
        // Only the 4-byte tag is read here; each branch's converters read any fields that follow.
        // A tag outside 1 to 6 throws a RuntimeException after those 4 bytes have already been
        // consumed.
        return when (buf.getInt()) {
            // Starting, SyncingSecrets and Done carry no fields, so for them only the tag is
            // consumed.
            1 -> GrantGeneratedQrLoginProgress.Starting
            2 -> GrantGeneratedQrLoginProgress.QrReady(
                FfiConverterTypeQrCodeData.read(buf),
            )
            3 -> GrantGeneratedQrLoginProgress.QrScanned(
                FfiConverterTypeCheckCodeSender.read(buf),
            )
            // WaitingForAuth reads the verification URI before the continuation sender, the same
            // order write puts them in.
            4 -> GrantGeneratedQrLoginProgress.WaitingForAuth(
                FfiConverterString.read(buf),
                FfiConverterTypeContinuationMessageSender.read(buf),
            )
            5 -> GrantGeneratedQrLoginProgress.SyncingSecrets
            6 -> GrantGeneratedQrLoginProgress.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Variants without fields take exactly 4 bytes. The others add their fields' sizes: for
     * example, WaitingForAuth is 4 plus the URI string's size plus the continuation sender's size.
     */
    override fun allocationSize_I7RO_PI(value: GrantGeneratedQrLoginProgress): Long = when (value) {
        is GrantGeneratedQrLoginProgress.Starting -> 4L
        is GrantGeneratedQrLoginProgress.QrReady -> (
            4L
            + FfiConverterTypeQrCodeData.allocationSize_I7RO_PI(value.`qrCode`)
        )
        is GrantGeneratedQrLoginProgress.QrScanned -> (
            4L
            + FfiConverterTypeCheckCodeSender.allocationSize_I7RO_PI(value.`checkCodeSender`)
        )
        is GrantGeneratedQrLoginProgress.WaitingForAuth -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`verificationUri`)
            + FfiConverterTypeContinuationMessageSender.allocationSize_I7RO_PI(value.`continuationSender`)
        )
        is GrantGeneratedQrLoginProgress.SyncingSecrets -> 4L
        is GrantGeneratedQrLoginProgress.Done -> 4L
    }

    override fun write(value: GrantGeneratedQrLoginProgress, buf: ByteBuffer) {
        // Each branch writes the tag that read maps back to the same variant, then that variant's
        // fields. The trailing Unit in each branch adds nothing to the bytes.
        when (value) {
            is GrantGeneratedQrLoginProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is GrantGeneratedQrLoginProgress.QrReady -> {
                buf.putInt(2)
                // The QR code data follows the tag and is written by its own converter.
                FfiConverterTypeQrCodeData.write(value.`qrCode`, buf)
                Unit
            }
            is GrantGeneratedQrLoginProgress.QrScanned -> {
                buf.putInt(3)
                // The check code sender is written through its converter right after tag 3.
                FfiConverterTypeCheckCodeSender.write(value.`checkCodeSender`, buf)
                Unit
            }
            is GrantGeneratedQrLoginProgress.WaitingForAuth -> {
                buf.putInt(4)
                FfiConverterString.write(value.`verificationUri`, buf)
                // The URI comes before the sender here, in the same order read expects for tag 4.
                FfiConverterTypeContinuationMessageSender.write(value.`continuationSender`, buf)
                Unit
            }
            is GrantGeneratedQrLoginProgress.SyncingSecrets -> {
                buf.putInt(5)
                Unit
            }
            is GrantGeneratedQrLoginProgress.Done -> {
                buf.putInt(6)
                Unit
            }
        }
    }
}
