/*
 * An optional push format crosses in a buffer as a tag byte, 0 for null or 1 followed by the
 * format.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePushFormat : FfiConverterRustBuffer<PushFormat?> {
    override fun read(buf: ByteBuffer): PushFormat? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePushFormat.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: PushFormat?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypePushFormat.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: PushFormat?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePushFormat.write(value, buf)
        }
    }
}
