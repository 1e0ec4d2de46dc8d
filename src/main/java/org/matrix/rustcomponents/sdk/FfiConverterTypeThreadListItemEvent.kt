/*
 * A thread's event crosses field by field: id, timestamp, sender, profile, own flag and optional
 * content.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * eventId and sender both go through FfiConverterString. Swapping them in one method would not
 * fail; it would silently exchange the two values. Swapping either string with timestamp would
 * corrupt everything after it. Keep the three field lists aligned by position.
 */
public object FfiConverterTypeThreadListItemEvent : FfiConverterRustBuffer<ThreadListItemEvent> {
    override fun read(buf: ByteBuffer): ThreadListItemEvent {
        return ThreadListItemEvent(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeProfileDetails.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeTimelineItemContent.INSTANCE.read(buf),
        )
    }

    /**
     * eventId, sender, senderProfile and content depend on the value being encoded. timestamp and
     * isOwn take whatever their own converters report. The result must equal what write produces,
     * because buf is sized from it.
     */
    override fun allocationSize_I7RO_PI(value: ThreadListItemEvent): Long = (
            FfiConverterString.allocationSize_I7RO_PI(value.`eventId`) +
            FfiConverterULong.allocationSize_I7RO_PI(value.`timestamp`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`sender`) +
            FfiConverterTypeProfileDetails.allocationSize_I7RO_PI(value.`senderProfile`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`isOwn`) +
            FfiConverterOptionalTypeTimelineItemContent.INSTANCE.allocationSize_I7RO_PI(value.`content`)
    )

    override fun write(value: ThreadListItemEvent, buf: ByteBuffer) {
        FfiConverterString.write(value.`eventId`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterTypeProfileDetails.write(value.`senderProfile`, buf)
        FfiConverterBoolean.write(value.`isOwn`, buf)
        // content is written last, through the optional converter. A null content therefore still
        // takes its place in the layout, and read relies on the same converter to learn whether a
        // TimelineItemContent follows.
        FfiConverterOptionalTypeTimelineItemContent.INSTANCE.write(value.`content`, buf)
    }
}
