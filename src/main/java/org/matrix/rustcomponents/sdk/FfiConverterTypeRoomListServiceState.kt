/*
 * A room list service state crosses as its 1-based position in RoomListServiceState, a
 * four-byte int.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListServiceState : FfiConverterRustBuffer<RoomListServiceState> {
    override fun read(buf: ByteBuffer): RoomListServiceState = try {
        RoomListServiceState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: RoomListServiceState): Long = 4L

    override fun write(value: RoomListServiceState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
