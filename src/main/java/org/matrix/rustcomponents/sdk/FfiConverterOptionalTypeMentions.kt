/*
 * Optional mentions cross as a tag byte, 0 for none or 1 followed by the mentions.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Nullable counterpart of FfiConverterTypeMentions, in which each of the three methods branches on
 * null in the same way.
 */
public object FfiConverterOptionalTypeMentions : FfiConverterRustBuffer<Mentions?> {
    override fun read(buf: ByteBuffer): Mentions? {
        // Only the exact byte 0 means none, and 1 or any other value is treated as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMentions.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: Mentions?): Long {
        if (value == null) {
            return 1L
        } else {
            // For example, an inner size of 8 gives 9 here, the extra byte being the tag.
            return 1L + FfiConverterTypeMentions.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: Mentions?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMentions.write(value, buf)
        }
    }
}
