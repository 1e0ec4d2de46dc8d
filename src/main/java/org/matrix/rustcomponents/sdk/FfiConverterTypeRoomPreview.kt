/*
 * Passes a RoomPreview to and from Rust as a handle: lowering hands Rust a clone of the wrapper's
 * handle, lifting wraps a handle Rust gives.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomPreview : FfiConverter<RoomPreview, Long> {
    override fun lower(value: RoomPreview): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): RoomPreview = RoomPreview(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): RoomPreview = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: RoomPreview): Long = 8L

    override fun write(value: RoomPreview, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
