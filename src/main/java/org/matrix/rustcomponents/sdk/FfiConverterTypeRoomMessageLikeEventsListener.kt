/*
 * Passes a RoomMessageLikeEventsListener to Rust as a handle into handleMap, where the callback
 * glue finds it again when Rust reports an event.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomMessageLikeEventsListener : FfiConverter<RoomMessageLikeEventsListener, Long> {
    internal val handleMap = UniffiHandleMap<RoomMessageLikeEventsListener>()

    override fun lower(value: RoomMessageLikeEventsListener): Long = handleMap.insert(value)

    override fun lift(value: Long): RoomMessageLikeEventsListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): RoomMessageLikeEventsListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomMessageLikeEventsListener): Long = 8L

    override fun write(value: RoomMessageLikeEventsListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
