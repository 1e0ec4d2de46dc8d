/*
 * Lowers a SpaceRoomListEntriesListener to a handle for Rust by keeping it in a handle map, and
 * lifts a handle Rust passes back to the object it stands for.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSpaceRoomListEntriesListener : FfiConverter<SpaceRoomListEntriesListener, Long> {
    /**
     * The objects Rust holds, by the handle it knows them by; the callback glue looks them up
     * here, and Rust's clone and free add and drop handles.
     */
    internal val handleMap = UniffiHandleMap<SpaceRoomListEntriesListener>()

    override fun lower(value: SpaceRoomListEntriesListener): Long {
        return handleMap.insert(value)
    }

    override fun lift(value: Long): SpaceRoomListEntriesListener {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer): SpaceRoomListEntriesListener {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: SpaceRoomListEntriesListener): Long = 8L

    override fun write(value: SpaceRoomListEntriesListener, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
