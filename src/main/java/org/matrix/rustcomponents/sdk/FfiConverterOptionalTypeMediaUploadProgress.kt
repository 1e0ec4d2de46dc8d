/*
 * An optional upload progress crosses as a tag byte, 0 for none or 1 followed by the progress.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Maps a nullable MediaUploadProgress to and from the buffer and leaves the value's layout to
 * FfiConverterTypeMediaUploadProgress.
 */
public object FfiConverterOptionalTypeMediaUploadProgress : FfiConverterRustBuffer<MediaUploadProgress?> {
    override fun read(buf: ByteBuffer): MediaUploadProgress? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaUploadProgress.read(buf)
    }

    /**
     * Reports the bytes write will use, so a buffer sized from it fits exactly: 1 for null, or 1
     * more than the inner size.
     */
    override fun allocationSize_I7RO_PI(value: MediaUploadProgress?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeMediaUploadProgress.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: MediaUploadProgress?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // The inner write starts right after the tag byte just put.
            FfiConverterTypeMediaUploadProgress.write(value, buf)
        }
    }
}
