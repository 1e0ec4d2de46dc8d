/*
 * Passes a RoomListServiceStateListener to Rust as a handle into handleMap, where the callback
 * glue finds it again when Rust reports a state.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListServiceStateListener : FfiConverter<RoomListServiceStateListener, Long> {
    internal val handleMap = UniffiHandleMap<RoomListServiceStateListener>()

    override fun lower(value: RoomListServiceStateListener): Long = handleMap.insert(value)

    override fun lift(value: Long): RoomListServiceStateListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): RoomListServiceStateListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomListServiceStateListener): Long = 8L

    override fun write(value: RoomListServiceStateListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
