/*
 * An event's content crosses as a four-byte tag (1 MessageLike, 2 State) followed by the content.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * MessageLike content uses FfiConverterTypeMessageLikeEventContent and State content uses
 * FfiConverterTypeStateEventContent.INSTANCE. All three methods must keep both that pairing and
 * the tag numbers.
 */
public object FfiConverterTypeTimelineEventContent : FfiConverterRustBuffer<TimelineEventContent> {
    override fun read(buf: ByteBuffer): TimelineEventContent {
        // Any tag other than 1 or 2 throws in else rather than returning some default content.
        return when (buf.getInt()) {
            1 -> TimelineEventContent.MessageLike(
                FfiConverterTypeMessageLikeEventContent.read(buf),
            )
            2 -> TimelineEventContent.State(
                FfiConverterTypeStateEventContent.INSTANCE.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Both variants cost 4 bytes for the tag plus whatever size their content converter reports.
     * The when has no else, so a third variant would need a branch here.
     */
    override fun allocationSize_I7RO_PI(value: TimelineEventContent): Long = when (value) {
        is TimelineEventContent.MessageLike -> 4L +
            FfiConverterTypeMessageLikeEventContent.allocationSize_I7RO_PI(value.`content`)
        is TimelineEventContent.State -> 4L +
            FfiConverterTypeStateEventContent.INSTANCE.allocationSize_I7RO_PI(value.`content`)
    }

    /**
     * The tag is written before the content so that read can choose the right content converter
     * before touching the content's bytes.
     */
    override fun write(value: TimelineEventContent, buf: ByteBuffer) {
        when (value) {
            is TimelineEventContent.MessageLike -> {
                buf.putInt(1)
                FfiConverterTypeMessageLikeEventContent.write(value.`content`, buf)
            }
            is TimelineEventContent.State -> {
                buf.putInt(2)
                FfiConverterTypeStateEventContent.INSTANCE.write(value.`content`, buf)
            }
        }
    }
}
