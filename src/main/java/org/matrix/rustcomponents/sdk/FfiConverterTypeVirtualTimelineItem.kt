/*
 * A virtual item crosses as a four-byte tag (1 DateDivider followed by its timestamp,
 * 2 ReadMarker, 3 TimelineStart).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts a VirtualTimelineItem to and from bytes in a buffer. allocationSize_I7RO_PI sizes the
 * buffer before write fills it, and read must consume the same bytes in the same order.
 */
public object FfiConverterTypeVirtualTimelineItem : FfiConverterRustBuffer<VirtualTimelineItem> {
    override fun read(buf: ByteBuffer): VirtualTimelineItem {
        // Any tag outside 1 to 3 throws a RuntimeException, and by then the four tag bytes have
        // already been consumed.
        return when (buf.getInt()) {
            1 -> VirtualTimelineItem.DateDivider(
                FfiConverterULong.read(buf),
            )
            2 -> VirtualTimelineItem.ReadMarker
            3 -> VirtualTimelineItem.TimelineStart
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * A DateDivider takes 12 bytes: 4 for the tag and 8 for its ULong timestamp. ReadMarker and
     * TimelineStart take only their 4-byte tag.
     */
    override fun allocationSize_I7RO_PI(value: VirtualTimelineItem): Long = when (value) {
        is VirtualTimelineItem.DateDivider -> 4L +
            FfiConverterULong.allocationSize_I7RO_PI(value.`ts`)
        is VirtualTimelineItem.ReadMarker -> 4L
        is VirtualTimelineItem.TimelineStart -> 4L
    }

    override fun write(value: VirtualTimelineItem, buf: ByteBuffer) {
        when (value) {
            is VirtualTimelineItem.DateDivider -> {
                buf.putInt(1)
                // The timestamp has to follow the tag, because read takes it only after seeing tag
                // 1.
                FfiConverterULong.write(value.`ts`, buf)
            }
            is VirtualTimelineItem.ReadMarker -> buf.putInt(2)
            is VirtualTimelineItem.TimelineStart -> buf.putInt(3)
        }
    }
}
