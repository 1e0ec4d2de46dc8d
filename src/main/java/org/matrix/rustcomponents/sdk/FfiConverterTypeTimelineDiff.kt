/*
 * A timeline diff crosses as a four-byte tag in declaration order (1 Append ... 11 Reset) followed
 * by its index, length or items (each item a handle).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * TimelineDiff uses the same 1 to 11 tag numbering as FfiConverterTypeThreadListUpdate, with
 * TimelineItem in place of ThreadListItem. read, allocationSize_I7RO_PI and write must agree on
 * each variant's tag and on the payload order after it.
 */
public object FfiConverterTypeTimelineDiff : FfiConverterRustBuffer<TimelineDiff> {
    override fun read(buf: ByteBuffer): TimelineDiff {
        // getInt advances buf by four bytes before any payload is touched. A tag outside 1 to 11
        // reaches else and throws, leaving buf positioned just past the bad tag.
        return when (buf.getInt()) {
            1 -> TimelineDiff.Append(
                FfiConverterSequenceTypeTimelineItem.INSTANCE.read(buf),
            )
            // Clear, PopFront and PopBack read nothing beyond the tag and return the shared
            // objects.
            2 -> TimelineDiff.Clear
            3 -> TimelineDiff.PushFront(
                FfiConverterTypeTimelineItem.read(buf),
            )
            4 -> TimelineDiff.PushBack(
                FfiConverterTypeTimelineItem.read(buf),
            )
            5 -> TimelineDiff.PopFront
            6 -> TimelineDiff.PopBack
            // For Insert and Set, the UInt index comes before the item. For example, Set at index
            // 5 is encoded as tag 8, then the index 5, then the item.
            7 -> TimelineDiff.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeTimelineItem.read(buf),
            )
            8 -> TimelineDiff.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeTimelineItem.read(buf),
            )
            // Remove carries only an index, with no item after it.
            9 -> TimelineDiff.Remove(
                FfiConverterUInt.read(buf),
            )
            10 -> TimelineDiff.Truncate(
                FfiConverterUInt.read(buf),
            )
            // Reset carries a full sequence encoded the same way as Append's, behind tag 11
            // instead of tag 1.
            11 -> TimelineDiff.Reset(
                FfiConverterSequenceTypeTimelineItem.INSTANCE.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is 4L for the tag plus the payload. Clear, PopFront and PopBack are exactly 4
     * bytes, while an Insert is 4 plus the index's size plus the item's size. The when has no
     * else, so a new variant must be given a branch here before the code compiles.
     */
    override fun allocationSize_I7RO_PI(value: TimelineDiff): Long = when (value) {
        is TimelineDiff.Append -> 4L +
            FfiConverterSequenceTypeTimelineItem.INSTANCE.allocationSize_I7RO_PI(value.`values`)
        is TimelineDiff.Clear -> 4L
        is TimelineDiff.PushFront -> 4L +
            FfiConverterTypeTimelineItem.allocationSize_I7RO_PI(value.`value`)
        is TimelineDiff.PushBack -> 4L +
            FfiConverterTypeTimelineItem.allocationSize_I7RO_PI(value.`value`)
        is TimelineDiff.PopFront -> 4L
        is TimelineDiff.PopBack -> 4L
        is TimelineDiff.Insert -> 4L +
            FfiConverterUInt.allocationSize_I7RO_PI(value.`index`) +
            FfiConverterTypeTimelineItem.allocationSize_I7RO_PI(value.`value`)
        is TimelineDiff.Set -> 4L +
            FfiConverterUInt.allocationSize_I7RO_PI(value.`index`) +
            FfiConverterTypeTimelineItem.allocationSize_I7RO_PI(value.`value`)
        is TimelineDiff.Remove -> 4L +
            FfiConverterUInt.allocationSize_I7RO_PI(value.`index`)
        is TimelineDiff.Truncate -> 4L +
            FfiConverterUInt.allocationSize_I7RO_PI(value.`length`)
        is TimelineDiff.Reset -> 4L +
            FfiConverterSequenceTypeTimelineItem.INSTANCE.allocationSize_I7RO_PI(value.`values`)
    }

    /**
     * The tag is written first with putInt, then the payload in the order the matching read branch
     * consumes it. buf needs at least allocationSize_I7RO_PI(value) bytes left, or ByteBuffer
     * throws BufferOverflowException.
     */
    override fun write(value: TimelineDiff, buf: ByteBuffer) {
        when (value) {
            is TimelineDiff.Append -> {
                // Tag 1 must stay paired with Append in read. Renumbering it here alone would make
                // the reader decode the sequence as some other variant.
                buf.putInt(1)
                FfiConverterSequenceTypeTimelineItem.INSTANCE.write(value.`values`, buf)
            }
            is TimelineDiff.Clear -> buf.putInt(2)
            is TimelineDiff.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeTimelineItem.write(value.`value`, buf)
            }
            is TimelineDiff.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeTimelineItem.write(value.`value`, buf)
            }
            is TimelineDiff.PopFront -> buf.putInt(5)
            is TimelineDiff.PopBack -> buf.putInt(6)
            is TimelineDiff.Insert -> {
                buf.putInt(7)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeTimelineItem.write(value.`value`, buf)
            }
            is TimelineDiff.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeTimelineItem.write(value.`value`, buf)
            }
            is TimelineDiff.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
            }
            is TimelineDiff.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.`length`, buf)
            }
            is TimelineDiff.Reset -> {
                // Tag 11 is followed by the sequence written by the same converter that read's
                // Reset branch uses.
                buf.putInt(11)
                FfiConverterSequenceTypeTimelineItem.INSTANCE.write(value.`values`, buf)
            }
        }
    }
}
