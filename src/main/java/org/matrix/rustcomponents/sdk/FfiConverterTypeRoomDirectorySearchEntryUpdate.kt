/*
 * A room directory search update crosses as a four-byte tag, its 1-based position in the order
 * of the cases, then the fields of its case: indices and lengths as four bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * read, allocationSize_I7RO_PI and write are each a when over the same eleven cases, and tags 1 to
 * 11 must match across all three.
 */
public object FfiConverterTypeRoomDirectorySearchEntryUpdate : FfiConverterRustBuffer<RoomDirectorySearchEntryUpdate> {
    /**
     * Any tag outside 1 to 11 throws after its four bytes have been consumed.
     */
    override fun read(buf: ByteBuffer): RoomDirectorySearchEntryUpdate {
        return when (buf.getInt()) {
            // Append and Reset (tag 11) both carry a sequence of descriptions, read through the
            // same converter.
            1 -> RoomDirectorySearchEntryUpdate.Append(FfiConverterSequenceTypeRoomDescription.read(buf))
            // Clear, PopFront and PopBack carry nothing after the tag.
            2 -> RoomDirectorySearchEntryUpdate.Clear
            // PushFront and PushBack each carry one description and differ only in their tag.
            3 -> RoomDirectorySearchEntryUpdate.PushFront(FfiConverterTypeRoomDescription.read(buf))
            4 -> RoomDirectorySearchEntryUpdate.PushBack(FfiConverterTypeRoomDescription.read(buf))
            5 -> RoomDirectorySearchEntryUpdate.PopFront
            6 -> RoomDirectorySearchEntryUpdate.PopBack
            // Insert and Set share a layout: the UInt index first, then the description. write
            // keeps that order.
            7 -> RoomDirectorySearchEntryUpdate.Insert(FfiConverterUInt.read(buf), FfiConverterTypeRoomDescription.read(buf))
            8 -> RoomDirectorySearchEntryUpdate.Set(FfiConverterUInt.read(buf), FfiConverterTypeRoomDescription.read(buf))
            // Remove carries only the index and Truncate only the length, both through
            // FfiConverterUInt.
            9 -> RoomDirectorySearchEntryUpdate.Remove(FfiConverterUInt.read(buf))
            10 -> RoomDirectorySearchEntryUpdate.Truncate(FfiConverterUInt.read(buf))
            11 -> RoomDirectorySearchEntryUpdate.Reset(FfiConverterSequenceTypeRoomDescription.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The 4L outside the when counts the tag once for every case, and fieldless cases add 0. So
     * PopFront totals 4, and Insert totals 4 plus the index's size plus the description's size.
     */
    override fun allocationSize_I7RO_PI(value: RoomDirectorySearchEntryUpdate): Long = 4L + when (value) {
        is RoomDirectorySearchEntryUpdate.Append -> FfiConverterSequenceTypeRoomDescription.allocationSize_I7RO_PI(value.values)
        is RoomDirectorySearchEntryUpdate.Clear -> 0L
        is RoomDirectorySearchEntryUpdate.PushFront -> FfiConverterTypeRoomDescription.allocationSize_I7RO_PI(value.value)
        is RoomDirectorySearchEntryUpdate.PushBack -> FfiConverterTypeRoomDescription.allocationSize_I7RO_PI(value.value)
        is RoomDirectorySearchEntryUpdate.PopFront -> 0L
        is RoomDirectorySearchEntryUpdate.PopBack -> 0L
        is RoomDirectorySearchEntryUpdate.Insert -> FfiConverterUInt.allocationSize_I7RO_PI(value.index) + FfiConverterTypeRoomDescription.allocationSize_I7RO_PI(value.value)
        is RoomDirectorySearchEntryUpdate.Set -> FfiConverterUInt.allocationSize_I7RO_PI(value.index) + FfiConverterTypeRoomDescription.allocationSize_I7RO_PI(value.value)
        is RoomDirectorySearchEntryUpdate.Remove -> FfiConverterUInt.allocationSize_I7RO_PI(value.index)
        is RoomDirectorySearchEntryUpdate.Truncate -> FfiConverterUInt.allocationSize_I7RO_PI(value.length)
        is RoomDirectorySearchEntryUpdate.Reset -> FfiConverterSequenceTypeRoomDescription.allocationSize_I7RO_PI(value.values)
    }

    /**
     * Every branch puts the tag first, then the same fields that read takes for that tag.
     */
    override fun write(value: RoomDirectorySearchEntryUpdate, buf: ByteBuffer) {
        when (value) {
            is RoomDirectorySearchEntryUpdate.Append -> {
                buf.putInt(1)
                // The whole list goes through the sequence converter, as read takes it back.
                FfiConverterSequenceTypeRoomDescription.write(value.values, buf)
            }
            is RoomDirectorySearchEntryUpdate.Clear -> buf.putInt(2)
            is RoomDirectorySearchEntryUpdate.PushFront -> {
                buf.putInt(3)
                // PushFront and PushBack write the same body; only the tag, 3 or 4, tells them
                // apart.
                FfiConverterTypeRoomDescription.write(value.value, buf)
            }
            is RoomDirectorySearchEntryUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeRoomDescription.write(value.value, buf)
            }
            is RoomDirectorySearchEntryUpdate.PopFront -> buf.putInt(5)
            is RoomDirectorySearchEntryUpdate.PopBack -> buf.putInt(6)
            is RoomDirectorySearchEntryUpdate.Insert -> {
                buf.putInt(7)
                // The index goes before the description, matching read for Insert.
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeRoomDescription.write(value.value, buf)
            }
            is RoomDirectorySearchEntryUpdate.Set -> {
                buf.putInt(8)
                // Set uses the same layout as Insert, under tag 8.
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeRoomDescription.write(value.value, buf)
            }
            is RoomDirectorySearchEntryUpdate.Remove -> {
                buf.putInt(9)
                // Only the index follows tag 9.
                FfiConverterUInt.write(value.index, buf)
            }
            is RoomDirectorySearchEntryUpdate.Truncate -> {
                buf.putInt(10)
                // Truncate writes its length, not an index, in the same UInt encoding.
                FfiConverterUInt.write(value.length, buf)
            }
            is RoomDirectorySearchEntryUpdate.Reset -> {
                buf.putInt(11)
                // Reset mirrors Append but under tag 11.
                FfiConverterSequenceTypeRoomDescription.write(value.values, buf)
            }
        }
    }
}
