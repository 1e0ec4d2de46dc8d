/*
 * Passes a Room to and from Rust as a handle: lowering hands Rust a clone of the wrapper's
 * handle, lifting wraps a handle Rust gives.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoom : FfiConverter<Room, Long> {
    override fun lower(value: Room): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): Room = Room(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): Room = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: Room): Long = 8L

    override fun write(value: Room, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
