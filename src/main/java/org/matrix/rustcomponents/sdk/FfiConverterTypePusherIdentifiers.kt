/*
 * Carries PusherIdentifiers across the FFI in a buffer: the push key, then the app id.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * No tag is written, so the record is just its two strings back to back.
 */
public object FfiConverterTypePusherIdentifiers : FfiConverterRustBuffer<PusherIdentifiers> {
    override fun read(buf: ByteBuffer): PusherIdentifiers {
        // Arguments are positional: the first string read is pushkey and the second is appId, as
        // write puts them.
        return PusherIdentifiers(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The sum starts at 0L because there is no tag, only the two strings.
     */
    override fun allocationSize_I7RO_PI(value: PusherIdentifiers): Long = (
        0L
        + FfiConverterString.allocationSize_I7RO_PI(value.`pushkey`)
        + FfiConverterString.allocationSize_I7RO_PI(value.`appId`)
    )

    override fun write(value: PusherIdentifiers, buf: ByteBuffer) {
        FfiConverterString.write(value.`pushkey`, buf)
        FfiConverterString.write(value.`appId`, buf)
    }
}
