/*
 * An optional floating point number (where a tag puts a room among the others) crosses as a
 * tag byte, 0 for null or 1 followed by the eight bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalDouble : FfiConverterRustBuffer<Double?> {
    override fun read(buf: ByteBuffer): Double? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterDouble.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: Double?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterDouble.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: Double?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterDouble.write(value, buf)
        }
    }
}
