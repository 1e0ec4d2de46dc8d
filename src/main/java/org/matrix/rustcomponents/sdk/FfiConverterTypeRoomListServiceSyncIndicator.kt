/*
 * A sync indicator crosses as its 1-based position in RoomListServiceSyncIndicator, a four-byte
 * int.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Maps the indicator to and from its enum position, so the declaration order of
 * RoomListServiceSyncIndicator must match the Rust side.
 */
public object FfiConverterTypeRoomListServiceSyncIndicator : FfiConverterRustBuffer<RoomListServiceSyncIndicator> {
    override fun read(buf: ByteBuffer): RoomListServiceSyncIndicator = try {
        // A tag of 0 gives index -1, and a tag one past the last entry overflows the array; both
        // end in the catch.
        RoomListServiceSyncIndicator.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize_I7RO_PI(value: RoomListServiceSyncIndicator): Long = 4L

    override fun write(value: RoomListServiceSyncIndicator, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
