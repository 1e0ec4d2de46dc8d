/*
 * Carries a MatrixId across the FFI in a buffer: a 4-byte variant tag, 1 to 5 in the order the
 * variants are declared, then the variant's ids.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMatrixId : FfiConverterRustBuffer<MatrixId> {
    override fun read(buf: ByteBuffer): MatrixId {
        // The tag picks the variant. Any number outside 1 to 5 throws, because the following bytes
        // cannot be parsed without knowing the variant.
        return when (buf.getInt()) {
            // User and Room have the same body, one String, so only tag 1 versus tag 2 tells a
            // user id from a room id.
            1 -> MatrixId.User(
                FfiConverterString.read(buf),
            )
            2 -> MatrixId.Room(
                FfiConverterString.read(buf),
            )
            3 -> MatrixId.RoomAlias(
                FfiConverterString.read(buf),
            )
            // The two event variants each read two Strings: the room id or alias first, the event
            // id second.
            4 -> MatrixId.EventOnRoomId(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            5 -> MatrixId.EventOnRoomAlias(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is 4 for the tag plus the sizes of its strings; for example, EventOnRoomAlias is 4
     * plus the alias size plus the event id size.
     */
    override fun allocationSize_I7RO_PI(value: MatrixId): Long = when (value) {
        is MatrixId.User -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`id`)
        )
        is MatrixId.Room -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`id`)
        )
        is MatrixId.RoomAlias -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`alias`)
        )
        is MatrixId.EventOnRoomId -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`roomId`)
            + FfiConverterString.allocationSize_I7RO_PI(value.`eventId`)
        )
        is MatrixId.EventOnRoomAlias -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`alias`)
            + FfiConverterString.allocationSize_I7RO_PI(value.`eventId`)
        )
    }

    /**
     * Writes the same tag numbers that read accepts, then the strings in read's order.
     */
    override fun write(value: MatrixId, buf: ByteBuffer) {
        when (value) {
            is MatrixId.User -> {
                buf.putInt(1)
                FfiConverterString.write(value.`id`, buf)
                Unit
            }
            is MatrixId.Room -> {
                buf.putInt(2)
                FfiConverterString.write(value.`id`, buf)
                Unit
            }
            is MatrixId.RoomAlias -> {
                buf.putInt(3)
                FfiConverterString.write(value.`alias`, buf)
                Unit
            }
            is MatrixId.EventOnRoomId -> {
                // The room id is written before the event id, the order read and allocationSize
                // use.
                buf.putInt(4)
                FfiConverterString.write(value.`roomId`, buf)
                FfiConverterString.write(value.`eventId`, buf)
                Unit
            }
            is MatrixId.EventOnRoomAlias -> {
                // Tag 5 keeps the alias form apart from tag 4, whose first string is a room id.
                buf.putInt(5)
                FfiConverterString.write(value.`alias`, buf)
                FfiConverterString.write(value.`eventId`, buf)
                Unit
            }
        }
    }
}
