/*
 * Passes a RoomListEntriesListener to Rust as a handle into handleMap, where the callback glue
 * finds it again when Rust reports a batch of updates.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListEntriesListener : FfiConverter<RoomListEntriesListener, Long> {
    internal val handleMap = UniffiHandleMap<RoomListEntriesListener>()

    override fun lower(value: RoomListEntriesListener): Long = handleMap.insert(value)

    override fun lift(value: Long): RoomListEntriesListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): RoomListEntriesListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomListEntriesListener): Long = 8L

    override fun write(value: RoomListEntriesListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
