/*
 * A room list loading state crosses as a four-byte tag, 1 NotLoaded or 2 Loaded, and for Loaded
 * the optional number of rooms after it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListLoadingState : FfiConverterRustBuffer<RoomListLoadingState> {
    override fun read(buf: ByteBuffer): RoomListLoadingState {
        return when (buf.getInt()) {
            1 -> RoomListLoadingState.NotLoaded
            2 -> RoomListLoadingState.Loaded(FfiConverterOptionalUInt.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: RoomListLoadingState): Long = when (value) {
        is RoomListLoadingState.NotLoaded -> 4L
        is RoomListLoadingState.Loaded -> 4L + FfiConverterOptionalUInt.allocationSize_I7RO_PI(value.maximumNumberOfRooms)
    }

    override fun write(value: RoomListLoadingState, buf: ByteBuffer) {
        when (value) {
            is RoomListLoadingState.NotLoaded -> buf.putInt(1)
            is RoomListLoadingState.Loaded -> {
                buf.putInt(2)
                FfiConverterOptionalUInt.write(value.maximumNumberOfRooms, buf)
            }
        }
    }
}
