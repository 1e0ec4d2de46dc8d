/*
 * Passes a RoomDirectorySearchEntriesListener to Rust as a handle into handleMap, where the
 * callback glue finds it again when Rust reports a batch of changes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomDirectorySearchEntriesListener : FfiConverter<RoomDirectorySearchEntriesListener, Long> {
    internal val handleMap = UniffiHandleMap<RoomDirectorySearchEntriesListener>()

    override fun lower(value: RoomDirectorySearchEntriesListener): Long = handleMap.insert(value)

    override fun lift(value: Long): RoomDirectorySearchEntriesListener = handleMap.get(value)

    override fun read(buf: ByteBuffer): RoomDirectorySearchEntriesListener = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomDirectorySearchEntriesListener): Long = 8L

    override fun write(value: RoomDirectorySearchEntriesListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
