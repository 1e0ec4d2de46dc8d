/*
 * Encodes a SpaceListUpdate as its variant number, counted from 1 in declaration order, followed
 * by the variant's fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * This converter mirrors the filter update converter case for case, with space rooms as the
 * payload. Read, write and allocationSize_I7RO_PI share tags 1 to 11, and Clear, PopFront and
 * PopBack carry no payload.
 */
public object FfiConverterTypeSpaceListUpdate : FfiConverterRustBuffer<SpaceListUpdate> {
    /**
     * A tag outside 1 to 11 throws without reading further.
     */
    override fun read(buf: ByteBuffer): SpaceListUpdate {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            // Append and Reset (tag 11) read a whole room sequence through the sequence
            // converter's INSTANCE. Single rooms go through FfiConverterTypeSpaceRoom directly.
            1 -> SpaceListUpdate.Append(
                FfiConverterSequenceTypeSpaceRoom.INSTANCE.read(buf),
            )
            // The tag-only cases return their object directly, so nothing past the four tag bytes
            // is consumed.
            2 -> SpaceListUpdate.Clear
            3 -> SpaceListUpdate.PushFront(
                FfiConverterTypeSpaceRoom.read(buf),
            )
            4 -> SpaceListUpdate.PushBack(
                FfiConverterTypeSpaceRoom.read(buf),
            )
            5 -> SpaceListUpdate.PopFront
            6 -> SpaceListUpdate.PopBack
            // The UInt index is read first, then the room, because arguments are evaluated in
            // order. Set below uses the same layout with tag 8.
            7 -> SpaceListUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceRoom.read(buf),
            )
            8 -> SpaceListUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceRoom.read(buf),
            )
            // Remove and Truncate both read one UInt. Only tags 9 and 10 decide whether it becomes
            // an index or a length.
            9 -> SpaceListUpdate.Remove(
                FfiConverterUInt.read(buf),
            )
            10 -> SpaceListUpdate.Truncate(
                FfiConverterUInt.read(buf),
            )
            11 -> SpaceListUpdate.Reset(
                FfiConverterSequenceTypeSpaceRoom.INSTANCE.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every branch includes the 4-byte tag itself. For example, PushBack needs 4 plus the room's
     * size, and PopFront needs exactly 4.
     */
    override fun allocationSize_I7RO_PI(value: SpaceListUpdate): Long = when (value) {
        is SpaceListUpdate.Append -> (
            4L
            + FfiConverterSequenceTypeSpaceRoom.INSTANCE.allocationSize_I7RO_PI(value.`values`)
        )
        is SpaceListUpdate.Clear -> 4L
        is SpaceListUpdate.PushFront -> (
            4L
            + FfiConverterTypeSpaceRoom.allocationSize_I7RO_PI(value.`value`)
        )
        is SpaceListUpdate.PushBack -> (
            4L
            + FfiConverterTypeSpaceRoom.allocationSize_I7RO_PI(value.`value`)
        )
        is SpaceListUpdate.PopFront -> 4L
        is SpaceListUpdate.PopBack -> 4L
        is SpaceListUpdate.Insert -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`index`)
            + FfiConverterTypeSpaceRoom.allocationSize_I7RO_PI(value.`value`)
        )
        is SpaceListUpdate.Set -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`index`)
            + FfiConverterTypeSpaceRoom.allocationSize_I7RO_PI(value.`value`)
        )
        is SpaceListUpdate.Remove -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`index`)
        )
        is SpaceListUpdate.Truncate -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`length`)
        )
        is SpaceListUpdate.Reset -> (
            4L
            + FfiConverterSequenceTypeSpaceRoom.INSTANCE.allocationSize_I7RO_PI(value.`values`)
        )
    }

    /**
     * The tags written here must match the branches in read, or an update would decode as another
     * case with a misread payload.
     */
    override fun write(value: SpaceListUpdate, buf: ByteBuffer) {
        when (value) {
            is SpaceListUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeSpaceRoom.INSTANCE.write(value.`values`, buf)
                // Ending each block in Unit gives every branch the same type.
                Unit
            }
            is SpaceListUpdate.Clear -> {
                // Tag-only cases write nothing more, which matches their 4L size.
                buf.putInt(2)
                Unit
            }
            is SpaceListUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeSpaceRoom.write(value.`value`, buf)
                Unit
            }
            is SpaceListUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeSpaceRoom.write(value.`value`, buf)
                Unit
            }
            is SpaceListUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is SpaceListUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is SpaceListUpdate.Insert -> {
                // Index before room, the same order read takes them in.
                buf.putInt(7)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeSpaceRoom.write(value.`value`, buf)
                Unit
            }
            is SpaceListUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeSpaceRoom.write(value.`value`, buf)
                Unit
            }
            is SpaceListUpdate.Remove -> {
                // Remove writes tag 9 and Truncate tag 10, with the same UInt payload, so these
                // two numbers must not be swapped.
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
                Unit
            }
            is SpaceListUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.`length`, buf)
                Unit
            }
            is SpaceListUpdate.Reset -> {
                // Reset shares Append's payload encoding, so tag 11 alone separates the two.
                buf.putInt(11)
                FfiConverterSequenceTypeSpaceRoom.INSTANCE.write(value.`values`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
