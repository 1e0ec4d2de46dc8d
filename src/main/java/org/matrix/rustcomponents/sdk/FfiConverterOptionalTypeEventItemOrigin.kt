/*
 * An optional event origin crosses as a tag byte, 0 for none (a local echo) or 1 followed by the
 * origin.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.EventItemOrigin
import uniffi.matrix_sdk_ui.FfiConverterTypeEventItemOrigin

/**
 * The origin's own bytes are laid out by the converter from uniffi.matrix_sdk_ui; only the
 * presence tag is added here.
 */
public object FfiConverterOptionalTypeEventItemOrigin : FfiConverterRustBuffer<EventItemOrigin?> {
    override fun read(buf: ByteBuffer): EventItemOrigin? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // Reached for any nonzero tag, with the buffer already just past the tag byte.
        return FfiConverterTypeEventItemOrigin.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: EventItemOrigin?): Long {
        if (value == null) {
            return 1L
        } else {
            // For an origin whose inner converter reserves n bytes this gives n + 1; a null gives
            // 1.
            return 1L + FfiConverterTypeEventItemOrigin.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: EventItemOrigin?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // The tag byte is written first so that read can take the same branch before it reads
            // the origin.
            FfiConverterTypeEventItemOrigin.write(value, buf)
        }
    }
}
