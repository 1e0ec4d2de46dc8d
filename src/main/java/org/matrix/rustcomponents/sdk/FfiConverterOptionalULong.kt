/*
 * An optional unsigned 64-bit number (an image's size, a store's size) crosses in a buffer as a
 * tag byte, 0 for null or 1 followed by the eight bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalULong : FfiConverterRustBuffer<ULong?> {
    override fun read(buf: ByteBuffer): ULong? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterULong.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: ULong?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterULong.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: ULong?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterULong.write(value, buf)
        }
    }
}
