/*
 * An optional MediaPreviews crosses as a tag byte, 0 for none or 1 followed by the setting.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Delegates the present case to FfiConverterTypeMediaPreviews and handles the absent case itself
 * with a single byte.
 */
public object FfiConverterOptionalTypeMediaPreviews : FfiConverterRustBuffer<MediaPreviews?> {
    override fun read(buf: ByteBuffer): MediaPreviews? {
        // A 0 tag stops reading here, and anything else hands the buffer on.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaPreviews.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: MediaPreviews?): Long {
        if (value == null) {
            return 1L
        } else {
            // The added 1L covers the tag that write puts ahead of the value.
            return 1L + FfiConverterTypeMediaPreviews.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: MediaPreviews?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMediaPreviews.write(value, buf)
        }
    }
}
