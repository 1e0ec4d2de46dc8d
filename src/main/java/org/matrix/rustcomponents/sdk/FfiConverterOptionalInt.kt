/*
 * An optional signed 32-bit number (the score of a report) crosses as a tag byte, 0 for null or
 * 1 followed by the four bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalInt : FfiConverterRustBuffer<Int?> {
    override fun read(buf: ByteBuffer): Int? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterInt.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: Int?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterInt.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: Int?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterInt.write(value, buf)
        }
    }
}
