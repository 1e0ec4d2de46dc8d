/*
 * A room type crosses as a four-byte tag, 1 Room, 2 Space or 3 Custom, and for Custom the type's
 * name after it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Every RoomType case has one tag, and read, write and allocationSize_I7RO_PI must agree on it. A
 * new case therefore needs a branch in all three, or its bytes will decode as a different case.
 */
public object FfiConverterTypeRoomType : FfiConverterRustBuffer<RoomType> {
    override fun read(buf: ByteBuffer): RoomType {
        // Only tag 3 reads more bytes. A tag of 0, 4 or any other value outside 1 to 3 reaches the
        // else branch and throws.
        return when (buf.getInt()) {
            1 -> RoomType.Room
            2 -> RoomType.Space
            3 -> RoomType.Custom(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Room and Space cost exactly 4 bytes. Custom costs 4 plus whatever FfiConverterString
     * reserves for its name.
     */
    override fun allocationSize_I7RO_PI(value: RoomType): Long = when (value) {
        is RoomType.Custom -> 4L + FfiConverterString.allocationSize_I7RO_PI(value.value)
        else -> 4L
    }

    override fun write(value: RoomType, buf: ByteBuffer) {
        when (value) {
            is RoomType.Room -> buf.putInt(1)
            is RoomType.Space -> buf.putInt(2)
            is RoomType.Custom -> {
                buf.putInt(3)
                FfiConverterString.write(value.value, buf)
            }
        }
    }
}
