/*
 * Passes a RoomInfoListener to Rust as a handle into handleMap, where the callback glue finds it
 * again when Rust reports the new state of the room.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomInfoListener : FfiConverter<RoomInfoListener, Long> {
    internal val handleMap = UniffiHandleMap<RoomInfoListener>()

    override fun lower(value: RoomInfoListener): Long = handleMap.insert(value)

    override fun lift(value: Long): RoomInfoListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): RoomInfoListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomInfoListener): Long = 8L

    override fun write(value: RoomInfoListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
