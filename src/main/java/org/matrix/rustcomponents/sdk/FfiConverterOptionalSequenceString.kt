/*
 * An optional list of strings crosses in a buffer as a tag byte, 0 for null or 1 followed by the
 * list.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceString : FfiConverterRustBuffer<List<kotlin.String>?> {
    override fun read(buf: ByteBuffer): List<kotlin.String>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceString.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: List<kotlin.String>?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterSequenceString.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: List<kotlin.String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceString.write(value, buf)
        }
    }
}
