/*
 * Encodes a SpaceFilterUpdate as its variant number, counted from 1 in declaration order, followed
 * by the variant's fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Eleven list-change cases share one numbering across read, write and allocationSize_I7RO_PI. The
 * no-data cases Clear, PopFront and PopBack are the tag alone, and all other cases put their
 * fields after the tag.
 */
public object FfiConverterTypeSpaceFilterUpdate : FfiConverterRustBuffer<SpaceFilterUpdate> {
    /**
     * An unknown tag throws before any payload is read. The next read from the buffer would be
     * wrong anyway, since the payload length is unknown.
     */
    override fun read(buf: ByteBuffer): SpaceFilterUpdate {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            // Append (tag 1) and Reset (tag 11) both read a whole filter sequence. They differ
            // only in their tag.
            1 -> SpaceFilterUpdate.Append(
                FfiConverterSequenceTypeSpaceFilter.INSTANCE.read(buf),
            )
            // Tags 2, 5 and 6 return an object case directly and consume nothing past the tag.
            2 -> SpaceFilterUpdate.Clear
            // PushFront and PushBack both carry one filter read through the filter converter's
            // INSTANCE, so their payloads are identical and only tags 3 and 4 distinguish them.
            3 -> SpaceFilterUpdate.PushFront(
                FfiConverterTypeSpaceFilter.INSTANCE.read(buf),
            )
            4 -> SpaceFilterUpdate.PushBack(
                FfiConverterTypeSpaceFilter.INSTANCE.read(buf),
            )
            5 -> SpaceFilterUpdate.PopFront
            6 -> SpaceFilterUpdate.PopBack
            // Arguments are evaluated left to right, so the index is consumed before the filter.
            // This matches the write order for Insert and Set.
            7 -> SpaceFilterUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceFilter.INSTANCE.read(buf),
            )
            8 -> SpaceFilterUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceFilter.INSTANCE.read(buf),
            )
            // Remove and Truncate carry a single UInt each. The field is an index for Remove and a
            // length for Truncate, but the bytes look the same.
            9 -> SpaceFilterUpdate.Remove(
                FfiConverterUInt.read(buf),
            )
            10 -> SpaceFilterUpdate.Truncate(
                FfiConverterUInt.read(buf),
            )
            11 -> SpaceFilterUpdate.Reset(
                FfiConverterSequenceTypeSpaceFilter.INSTANCE.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Unlike the results update converter, each branch adds its own 4L for the tag. For example,
     * Insert needs 4 plus the index's UInt size plus the filter's size, while Clear needs exactly
     * 4.
     */
    override fun allocationSize_I7RO_PI(value: SpaceFilterUpdate): Long = when (value) {
        is SpaceFilterUpdate.Append -> (
            4L
            + FfiConverterSequenceTypeSpaceFilter.INSTANCE.allocationSize_I7RO_PI(value.`values`)
        )
        is SpaceFilterUpdate.Clear -> 4L
        is SpaceFilterUpdate.PushFront -> (
            4L
            + FfiConverterTypeSpaceFilter.INSTANCE.allocationSize_I7RO_PI(value.`value`)
        )
        is SpaceFilterUpdate.PushBack -> (
            4L
            + FfiConverterTypeSpaceFilter.INSTANCE.allocationSize_I7RO_PI(value.`value`)
        )
        is SpaceFilterUpdate.PopFront -> 4L
        is SpaceFilterUpdate.PopBack -> 4L
        is SpaceFilterUpdate.Insert -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`index`)
            + FfiConverterTypeSpaceFilter.INSTANCE.allocationSize_I7RO_PI(value.`value`)
        )
        is SpaceFilterUpdate.Set -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`index`)
            + FfiConverterTypeSpaceFilter.INSTANCE.allocationSize_I7RO_PI(value.`value`)
        )
        is SpaceFilterUpdate.Remove -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`index`)
        )
        is SpaceFilterUpdate.Truncate -> (
            4L
            + FfiConverterUInt.allocationSize_I7RO_PI(value.`length`)
        )
        is SpaceFilterUpdate.Reset -> (
            4L
            + FfiConverterSequenceTypeSpaceFilter.INSTANCE.allocationSize_I7RO_PI(value.`values`)
        )
    }

    /**
     * Write must emit the same tag read expects for each case, and exactly the bytes
     * allocationSize_I7RO_PI counted.
     */
    override fun write(value: SpaceFilterUpdate, buf: ByteBuffer) {
        when (value) {
            is SpaceFilterUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeSpaceFilter.INSTANCE.write(value.`values`, buf)
                // Each block ends in Unit so that every branch of the when has the same type.
                Unit
            }
            is SpaceFilterUpdate.Clear -> {
                // Clear, PopFront and PopBack write only their tag, which matches their 4L size.
                buf.putInt(2)
                Unit
            }
            is SpaceFilterUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeSpaceFilter.INSTANCE.write(value.`value`, buf)
                Unit
            }
            is SpaceFilterUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeSpaceFilter.INSTANCE.write(value.`value`, buf)
                Unit
            }
            is SpaceFilterUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is SpaceFilterUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is SpaceFilterUpdate.Insert -> {
                // The index goes before the filter, the order read consumes them in.
                buf.putInt(7)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeSpaceFilter.INSTANCE.write(value.`value`, buf)
                Unit
            }
            is SpaceFilterUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeSpaceFilter.INSTANCE.write(value.`value`, buf)
                Unit
            }
            is SpaceFilterUpdate.Remove -> {
                // Tags 9 and 10 are all that separate Remove from Truncate on the wire.
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
                Unit
            }
            is SpaceFilterUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.`length`, buf)
                Unit
            }
            is SpaceFilterUpdate.Reset -> {
                // Tag 11 is what keeps Reset from being read back as Append, since the sequence
                // that follows is encoded the same way.
                buf.putInt(11)
                FfiConverterSequenceTypeSpaceFilter.INSTANCE.write(value.`values`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
