/*
 * An optional thread summary crosses as a tag byte, 0 for none or 1 followed by the object's
 * handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeThreadSummary : FfiConverterRustBuffer<ThreadSummary?> {
    override fun read(buf: ByteBuffer): ThreadSummary? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeThreadSummary.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: ThreadSummary?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeThreadSummary.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: ThreadSummary?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeThreadSummary.write(value, buf)
        }
    }
}
