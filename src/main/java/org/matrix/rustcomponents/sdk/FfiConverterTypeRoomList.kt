/*
 * Passes a RoomList to and from Rust as a handle: lowering hands Rust a clone of the wrapper's
 * handle, lifting wraps a handle Rust gives.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomList : FfiConverter<RoomList, Long> {
    override fun lower(value: RoomList): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): RoomList = RoomList(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): RoomList = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomList): Long = 8L

    override fun write(value: RoomList, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
