/*
 * Carries RoomDirectorySearch objects across the FFI as the handle of the Rust object: lowering gives
 * Rust a clone of the handle, lifting wraps a handle Rust returned in a new RoomDirectorySearch, which
 * then owns it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomDirectorySearch : FfiConverter<RoomDirectorySearch, Long> {
    override fun lower(value: RoomDirectorySearch): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RoomDirectorySearch {
        return RoomDirectorySearch(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomDirectorySearch {
        return lift(buf.getLong())
    }

    override fun allocationSize_I7RO_PI(value: RoomDirectorySearch): Long = 8L

    override fun write(value: RoomDirectorySearch, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
