/*
 * A history visibility crosses as a four-byte tag, its 1-based position in the order of
 * RoomHistoryVisibility's cases, and for Custom the rule's name after it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Invited, Shared, WorldReadable and Joined are tags 1 to 4 with nothing after them; only Custom,
 * tag 5, adds a string.
 */
public object FfiConverterTypeRoomHistoryVisibility : FfiConverterRustBuffer<RoomHistoryVisibility> {
    override fun read(buf: ByteBuffer): RoomHistoryVisibility {
        // Any other tag throws after its four bytes have been consumed.
        return when (buf.getInt()) {
            1 -> RoomHistoryVisibility.Invited
            2 -> RoomHistoryVisibility.Shared
            3 -> RoomHistoryVisibility.WorldReadable
            4 -> RoomHistoryVisibility.Joined
            // Custom's string is its repr field.
            5 -> RoomHistoryVisibility.Custom(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The else covers the four fieldless cases at 4 bytes each. Custom is 4 plus repr's string
     * size.
     */
    override fun allocationSize_I7RO_PI(value: RoomHistoryVisibility): Long = when (value) {
        is RoomHistoryVisibility.Custom -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.repr)
        else -> 4L
    }

    override fun write(value: RoomHistoryVisibility, buf: ByteBuffer) {
        when (value) {
            is RoomHistoryVisibility.Invited -> buf.putInt(1)
            is RoomHistoryVisibility.Shared -> buf.putInt(2)
            is RoomHistoryVisibility.WorldReadable -> buf.putInt(3)
            is RoomHistoryVisibility.Joined -> buf.putInt(4)
            is RoomHistoryVisibility.Custom -> {
                // The tag comes first, then repr, the order read expects.
                buf.putInt(5)
                FfiConverterString.write(value.repr, buf)
            }
        }
    }
}
