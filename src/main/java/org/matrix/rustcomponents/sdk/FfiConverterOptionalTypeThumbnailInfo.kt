/*
 * An optional thumbnail info crosses as a tag byte, 0 for none or 1 followed by the info.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Lets a thumbnail info be absent, using FfiConverterTypeThumbnailInfo for the info when it is
 * present.
 */
public object FfiConverterOptionalTypeThumbnailInfo : FfiConverterRustBuffer<ThumbnailInfo?> {
    override fun read(buf: ByteBuffer): ThumbnailInfo? {
        // get() advances past the tag before the comparison, whether or not a value follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeThumbnailInfo.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: ThumbnailInfo?): Long {
        if (value == null) {
            return 1L
        } else {
            // One byte for the tag on top of the inner size, matching what write puts.
            return 1L + FfiConverterTypeThumbnailInfo.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: ThumbnailInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeThumbnailInfo.write(value, buf)
        }
    }
}
