/*
 * A room list entries update crosses as a four-byte tag, its 1-based position in the order of
 * the cases, then the fields of its case: rooms as handles, indices and lengths as four bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Turns the edits Rust makes to a list of rooms into bytes and back. read maps the tag to a case
 * and reads its fields in order. allocationSize adds four tag bytes to the size of the fields, and
 * write puts the tag and then the fields. The three must agree on tag numbers and field order, or
 * a buffer written here would be read as the wrong edit.
 */
public object FfiConverterTypeRoomListEntriesUpdate : FfiConverterRustBuffer<RoomListEntriesUpdate> {
    override fun read(buf: ByteBuffer): RoomListEntriesUpdate {
        // Tags outside 1..11 throw instead of being skipped, since nothing says where the fields
        // after an unknown tag end.
        return when (buf.getInt()) {
            1 -> RoomListEntriesUpdate.Append(FfiConverterSequenceTypeRoom.read(buf))
            2 -> RoomListEntriesUpdate.Clear
            3 -> RoomListEntriesUpdate.PushFront(FfiConverterTypeRoom.read(buf))
            4 -> RoomListEntriesUpdate.PushBack(FfiConverterTypeRoom.read(buf))
            5 -> RoomListEntriesUpdate.PopFront
            6 -> RoomListEntriesUpdate.PopBack
            // Insert and Set read the index before the room. write must keep that order, because
            // both fields are read back to back from the same buffer.
            7 -> RoomListEntriesUpdate.Insert(FfiConverterUInt.read(buf), FfiConverterTypeRoom.read(buf))
            8 -> RoomListEntriesUpdate.Set(FfiConverterUInt.read(buf), FfiConverterTypeRoom.read(buf))
            // Remove carries an index and Truncate a length, both as unsigned ints read the same
            // way.
            9 -> RoomListEntriesUpdate.Remove(FfiConverterUInt.read(buf))
            10 -> RoomListEntriesUpdate.Truncate(FfiConverterUInt.read(buf))
            11 -> RoomListEntriesUpdate.Reset(FfiConverterSequenceTypeRoom.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every branch is listed with no else, so each case is sized on purpose. For example, Remove
     * takes the 4 tag bytes plus the UInt size, 8 bytes in all with four-byte indices. Clear,
     * PopFront and PopBack take only the 4 tag bytes.
     */
    override fun allocationSize_I7RO_PI(value: RoomListEntriesUpdate): Long = 4L + when (value) {
        is RoomListEntriesUpdate.Append -> FfiConverterSequenceTypeRoom.allocationSize_I7RO_PI(value.values)
        is RoomListEntriesUpdate.Clear -> 0L
        is RoomListEntriesUpdate.PushFront -> FfiConverterTypeRoom.allocationSize_I7RO_PI(value.value)
        is RoomListEntriesUpdate.PushBack -> FfiConverterTypeRoom.allocationSize_I7RO_PI(value.value)
        is RoomListEntriesUpdate.PopFront -> 0L
        is RoomListEntriesUpdate.PopBack -> 0L
        is RoomListEntriesUpdate.Insert -> FfiConverterUInt.allocationSize_I7RO_PI(value.index) + FfiConverterTypeRoom.allocationSize_I7RO_PI(value.value)
        is RoomListEntriesUpdate.Set -> FfiConverterUInt.allocationSize_I7RO_PI(value.index) + FfiConverterTypeRoom.allocationSize_I7RO_PI(value.value)
        is RoomListEntriesUpdate.Remove -> FfiConverterUInt.allocationSize_I7RO_PI(value.index)
        is RoomListEntriesUpdate.Truncate -> FfiConverterUInt.allocationSize_I7RO_PI(value.length)
        is RoomListEntriesUpdate.Reset -> FfiConverterSequenceTypeRoom.allocationSize_I7RO_PI(value.values)
    }

    override fun write(value: RoomListEntriesUpdate, buf: ByteBuffer) {
        when (value) {
            is RoomListEntriesUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeRoom.write(value.values, buf)
            }
            is RoomListEntriesUpdate.Clear -> buf.putInt(2)
            is RoomListEntriesUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeRoom.write(value.value, buf)
            }
            is RoomListEntriesUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeRoom.write(value.value, buf)
            }
            is RoomListEntriesUpdate.PopFront -> buf.putInt(5)
            is RoomListEntriesUpdate.PopBack -> buf.putInt(6)
            is RoomListEntriesUpdate.Insert -> {
                // Insert puts tag 7, then the index, then the room, the same order read uses for
                // tag 7.
                buf.putInt(7)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeRoom.write(value.value, buf)
            }
            is RoomListEntriesUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeRoom.write(value.value, buf)
            }
            is RoomListEntriesUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.index, buf)
            }
            is RoomListEntriesUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.length, buf)
            }
            is RoomListEntriesUpdate.Reset -> {
                buf.putInt(11)
                FfiConverterSequenceTypeRoom.write(value.values, buf)
            }
        }
    }
}
