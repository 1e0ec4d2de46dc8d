/*
 * A room preset crosses as a four-byte tag, its 1-based position in RoomPreset's order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomPreset : FfiConverterRustBuffer<RoomPreset> {
    override fun read(buf: ByteBuffer): RoomPreset = try {
        RoomPreset.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: RoomPreset): Long = 4L

    override fun write(value: RoomPreset, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
