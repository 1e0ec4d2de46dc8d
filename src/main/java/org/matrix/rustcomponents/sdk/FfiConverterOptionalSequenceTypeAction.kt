/*
 * An optional list of actions crosses as a tag byte, 0 for none or 1 followed by the list.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeAction : FfiConverterRustBuffer<List<Action>?> {
    override fun read(buf: ByteBuffer): List<Action>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeAction.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: List<Action>?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterSequenceTypeAction.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: List<Action>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeAction.write(value, buf)
        }
    }
}
