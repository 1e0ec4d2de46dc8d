/*
 * An optional MediaPreviewConfig crosses as a tag byte, 0 for none (nothing stored) or 1 followed
 * by the settings.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Null-aware layer over FfiConverterTypeMediaPreviewConfig, whose three methods must stay in step
 * on the tag byte.
 */
public object FfiConverterOptionalTypeMediaPreviewConfig : FfiConverterRustBuffer<MediaPreviewConfig?> {
    override fun read(buf: ByteBuffer): MediaPreviewConfig? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaPreviewConfig.read(buf)
    }

    /**
     * Null needs 1 byte. A value needs the inner size plus 1, so an inner size of 12 gives 13.
     */
    override fun allocationSize_I7RO_PI(value: MediaPreviewConfig?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeMediaPreviewConfig.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: MediaPreviewConfig?, buf: ByteBuffer) {
        // Null writes just the 0 tag and nothing after it.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMediaPreviewConfig.write(value, buf)
        }
    }
}
