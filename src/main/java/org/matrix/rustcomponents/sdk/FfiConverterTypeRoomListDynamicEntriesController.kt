/*
 * Passes a RoomListDynamicEntriesController to and from Rust as a handle: lowering hands Rust a
 * clone of the wrapper's handle, lifting wraps a handle Rust gives.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListDynamicEntriesController : FfiConverter<RoomListDynamicEntriesController, Long> {
    override fun lower(value: RoomListDynamicEntriesController): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): RoomListDynamicEntriesController = RoomListDynamicEntriesController(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): RoomListDynamicEntriesController = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomListDynamicEntriesController): Long = 8L

    override fun write(value: RoomListDynamicEntriesController, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
