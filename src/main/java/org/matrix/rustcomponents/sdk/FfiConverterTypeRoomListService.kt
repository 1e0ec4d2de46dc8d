/*
 * Passes a RoomListService to and from Rust as a handle: lowering hands Rust a clone of the
 * wrapper's handle, lifting wraps a handle Rust gives.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListService : FfiConverter<RoomListService, Long> {
    override fun lower(value: RoomListService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): RoomListService = RoomListService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): RoomListService = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomListService): Long = 8L

    override fun write(value: RoomListService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
