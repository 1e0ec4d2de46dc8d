/*
 * An optional successor room (present once a room is upgraded or archived) crosses as a tag byte,
 * 0 for null or 1 followed by the successor.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSuccessorRoom : FfiConverterRustBuffer<SuccessorRoom?> {
    override fun read(buf: ByteBuffer): SuccessorRoom? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSuccessorRoom.INSTANCE.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: SuccessorRoom?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeSuccessorRoom.INSTANCE.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: SuccessorRoom?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSuccessorRoom.INSTANCE.write(value, buf)
        }
    }
}
