/*
 * An optional media source crosses as a tag byte, 0 for none or 1 followed by its handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Keeps the nullable case away from FfiConverterTypeMediaSource, which is only passed non-null
 * sources.
 */
public object FfiConverterOptionalTypeMediaSource : FfiConverterRustBuffer<MediaSource?> {
    override fun read(buf: ByteBuffer): MediaSource? {
        // The position moves past the tag before the check, so the value's reader starts at its
        // first byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaSource.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: MediaSource?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeMediaSource.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: MediaSource?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag 1 marks presence, and the value's bytes follow directly.
            buf.put(1)
            FfiConverterTypeMediaSource.write(value, buf)
        }
    }
}
