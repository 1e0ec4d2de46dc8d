/*
 * A list of room descriptions crosses as a four-byte count followed by each description.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRoomDescription : FfiConverterRustBuffer<List<RoomDescription>> {
    override fun read(buf: ByteBuffer): List<RoomDescription> {
        // The count is a signed 4-byte int, and zero gives an empty list without any further
        // reads.
        val len = buf.getInt()
        return List<RoomDescription>(len) {
            FfiConverterTypeRoomDescription.read(buf)
        }
    }

    override fun allocationSize_I7RO_PI(value: List<RoomDescription>): Long {
        val sizeForLength = 4L
        // Adds each description's own size to the 4 count bytes, so an empty list needs exactly 4.
        val sizeForItems = value.sumOf { FfiConverterTypeRoomDescription.allocationSize_I7RO_PI(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RoomDescription>, buf: ByteBuffer) {
        // The count comes first, then each description in list order, matching what read expects.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRoomDescription.write(it, buf)
        }
    }
}
