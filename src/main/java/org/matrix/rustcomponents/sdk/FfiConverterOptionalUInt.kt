/*
 * An optional unsigned 32-bit number (the number of rooms a loaded list reports) crosses in a
 * buffer as a tag byte, 0 for null or 1 followed by the four bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalUInt : FfiConverterRustBuffer<UInt?> {
    override fun read(buf: ByteBuffer): UInt? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterUInt.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: UInt?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterUInt.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: UInt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUInt.write(value, buf)
        }
    }
}
