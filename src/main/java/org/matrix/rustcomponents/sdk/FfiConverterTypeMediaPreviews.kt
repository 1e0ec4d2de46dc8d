/*
 * A MediaPreviews crosses as its variant number, 4 bytes counted from 1, the order of the enum.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaPreviews : FfiConverterRustBuffer<MediaPreviews> {
    override fun read(buf: ByteBuffer): MediaPreviews = try {
        // Rust numbers the variants from 1.
        MediaPreviews.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: MediaPreviews): Long = 4L

    override fun write(value: MediaPreviews, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
