/*
 * An optional call intent crosses as a tag byte, 0 for none or 1 followed by the intent.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Optional wrapper around FfiConverterTypeRtcCallIntent, so the inner converter is only given
 * non-null intents.
 */
public object FfiConverterOptionalTypeRtcCallIntent : FfiConverterRustBuffer<RtcCallIntent?> {
    override fun read(buf: ByteBuffer): RtcCallIntent? {
        // Any nonzero tag counts as present and hands the rest of the buffer to the inner read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRtcCallIntent.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: RtcCallIntent?): Long {
        if (value == null) {
            return 1L
        } else {
            // For example, an inner size of 4 makes 5 here, the extra byte being the tag.
            return 1L + FfiConverterTypeRtcCallIntent.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: RtcCallIntent?, buf: ByteBuffer) {
        if (value == null) {
            // Null is encoded as a single 0 byte.
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRtcCallIntent.write(value, buf)
        }
    }
}
