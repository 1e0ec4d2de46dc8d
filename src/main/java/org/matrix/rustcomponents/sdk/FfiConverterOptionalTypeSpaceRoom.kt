/*
 * An optional SpaceRoom crosses as a tag byte, 0 for none (the space is not known) or 1 followed
 * by the room.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSpaceRoom : FfiConverterRustBuffer<SpaceRoom?> {
    override fun read(buf: ByteBuffer): SpaceRoom? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSpaceRoom.read(buf)
    }

    override fun allocationSize_I7RO_PI(value: SpaceRoom?): Long {
        if (value == null) {
            return 1L
        } else {
            return 1L + FfiConverterTypeSpaceRoom.allocationSize_I7RO_PI(value)
        }
    }

    override fun write(value: SpaceRoom?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSpaceRoom.write(value, buf)
        }
    }
}
