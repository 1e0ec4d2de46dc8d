/*
 * Passes a RoomListEntriesWithDynamicAdaptersResult to and from Rust as a handle: lowering hands
 * Rust a clone of the wrapper's handle, lifting wraps a handle Rust gives.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListEntriesWithDynamicAdaptersResult : FfiConverter<RoomListEntriesWithDynamicAdaptersResult, Long> {
    override fun lower(value: RoomListEntriesWithDynamicAdaptersResult): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): RoomListEntriesWithDynamicAdaptersResult = RoomListEntriesWithDynamicAdaptersResult(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): RoomListEntriesWithDynamicAdaptersResult = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomListEntriesWithDynamicAdaptersResult): Long = 8L

    override fun write(value: RoomListEntriesWithDynamicAdaptersResult, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
