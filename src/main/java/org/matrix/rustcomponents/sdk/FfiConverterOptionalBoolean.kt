/*
 * An optional boolean crosses in a buffer as a tag byte, 0 for null or 1 followed by the boolean.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalBoolean : FfiConverterRustBuffer<Boolean?> {
    override fun read(buf: ByteBuffer): Boolean? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterBoolean.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: Boolean?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterBoolean.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: Boolean?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterBoolean.write(value, buf)
        }
    }
}
