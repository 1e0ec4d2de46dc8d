/*
 * Encodes a CrossSigningResetAuthType as its variant number, counted from 1 in declaration order,
 * followed by its info.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCrossSigningResetAuthType : FfiConverterRustBuffer<CrossSigningResetAuthType> {
    override fun read(buf: ByteBuffer): CrossSigningResetAuthType {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            1 -> CrossSigningResetAuthType.Uiaa(
                FfiConverterTypeUiaaInfo.read(buf),
            )
            2 -> CrossSigningResetAuthType.OAuth(
                FfiConverterTypeOAuthCrossSigningResetInfo.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: CrossSigningResetAuthType): Long = when (value) {
        is CrossSigningResetAuthType.Uiaa -> (
            4L
            + FfiConverterTypeUiaaInfo.allocationSize_I7RO_PI(value.`info`)
        )
        is CrossSigningResetAuthType.OAuth -> (
            4L
            + FfiConverterTypeOAuthCrossSigningResetInfo.allocationSize_I7RO_PI(value.`info`)
        )
    }

    override fun write(value: CrossSigningResetAuthType, buf: ByteBuffer) {
        when (value) {
            is CrossSigningResetAuthType.Uiaa -> {
                buf.putInt(1)
                FfiConverterTypeUiaaInfo.write(value.`info`, buf)
                Unit
            }
            is CrossSigningResetAuthType.OAuth -> {
                buf.putInt(2)
                FfiConverterTypeOAuthCrossSigningResetInfo.write(value.`info`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
