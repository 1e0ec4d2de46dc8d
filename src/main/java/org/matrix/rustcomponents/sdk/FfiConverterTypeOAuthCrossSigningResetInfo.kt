/*
 * Encodes OAuthCrossSigningResetInfo as its session, a string.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts the single-field OAuthCrossSigningResetInfo by handing its session to the string
 * converter for reading, sizing and writing.
 */
public object FfiConverterTypeOAuthCrossSigningResetInfo : FfiConverterRustBuffer<OAuthCrossSigningResetInfo> {
    override fun read(buf: ByteBuffer): OAuthCrossSigningResetInfo {
        return OAuthCrossSigningResetInfo(
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is just the session string's size, since no tag or other field is written.
     */
    override fun allocationSize_I7RO_PI(value: OAuthCrossSigningResetInfo): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`session`)
    )

    override fun write(value: OAuthCrossSigningResetInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`session`, buf)
    }
}
