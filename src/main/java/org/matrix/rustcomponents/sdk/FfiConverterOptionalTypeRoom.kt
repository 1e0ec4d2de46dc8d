/*
 * An optional room crosses in a buffer as a tag byte, 0 for null or 1 followed by the room's
 * handle.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRoom : FfiConverterRustBuffer<Room?> {
    override fun read(buf: ByteBuffer): Room? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRoom.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: Room?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeRoom.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: Room?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRoom.write(value, buf)
        }
    }
}
