/*
 * A room visibility crosses as a four-byte tag, 1 Public, 2 Private, 3 Custom followed by its
 * value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Callers reserve the size computed here before calling write, so both methods must count the same
 * bytes for every RoomVisibility case.
 */
public object FfiConverterTypeRoomVisibility : FfiConverterRustBuffer<RoomVisibility> {
    override fun read(buf: ByteBuffer): RoomVisibility {
        // The tag alone decides whether a string follows. Tags 1 and 2 stop after four bytes, and
        // any tag outside 1 to 3 throws.
        return when (buf.getInt()) {
            1 -> RoomVisibility.Public
            2 -> RoomVisibility.Private
            3 -> RoomVisibility.Custom(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize_I7RO_PI(value: RoomVisibility): Long = when (value) {
        is RoomVisibility.Custom -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.value)
        else -> 4L
    }

    /**
     * Public and Private write only their tag, which matches the 4L that allocationSize_I7RO_PI
     * gives every case except Custom.
     */
    override fun write(value: RoomVisibility, buf: ByteBuffer) {
        when (value) {
            is RoomVisibility.Public -> buf.putInt(1)
            is RoomVisibility.Private -> buf.putInt(2)
            is RoomVisibility.Custom -> {
                buf.putInt(3)
                FfiConverterString.write(value.value, buf)
            }
        }
    }
}
