/*
 * A timeline filter crosses as a four-byte tag (1 All, 2 OnlyMessage followed by the msgtypes,
 * 3 EventFilter followed by the event filter).
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.FfiConverterTypeTimelineEventFilter

/**
 * FfiConverterTypeTimelineEventFilter comes from the uniffi.matrix_sdk_ui package. The layout of
 * the EventFilter payload is therefore set by that converter, and this file does not define it.
 */
public object FfiConverterTypeTimelineFilter : FfiConverterRustBuffer<TimelineFilter> {
    override fun read(buf: ByteBuffer): TimelineFilter {
        // All consumes only its tag. OnlyMessage goes on to read a sequence of message types, and
        // EventFilter goes on to read one filter value.
        return when (buf.getInt()) {
            1 -> TimelineFilter.All
            2 -> TimelineFilter.OnlyMessage(
                FfiConverterSequenceTypeRoomMessageEventMessageType.INSTANCE.read(buf),
            )
            3 -> TimelineFilter.EventFilter(
                FfiConverterTypeTimelineEventFilter.INSTANCE.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * All takes exactly 4 bytes. OnlyMessage and EventFilter add whatever their payload converter
     * reports for value.types or value.filter. This when has no else, so a new TimelineFilter
     * variant fails to compile until it gets a branch here.
     */
    override fun allocationSize_I7RO_PI(value: TimelineFilter): Long = when (value) {
        is TimelineFilter.All -> 4L
        is TimelineFilter.OnlyMessage -> 4L +
            FfiConverterSequenceTypeRoomMessageEventMessageType.INSTANCE.allocationSize_I7RO_PI(value.`types`)
        is TimelineFilter.EventFilter -> 4L +
            FfiConverterTypeTimelineEventFilter.INSTANCE.allocationSize_I7RO_PI(value.`filter`)
    }

    /**
     * Each branch writes its tag before its payload, matching the order in which read consumes
     * them.
     */
    override fun write(value: TimelineFilter, buf: ByteBuffer) {
        when (value) {
            is TimelineFilter.All -> buf.putInt(1)
            is TimelineFilter.OnlyMessage -> {
                buf.putInt(2)
                FfiConverterSequenceTypeRoomMessageEventMessageType.INSTANCE.write(value.`types`, buf)
            }
            is TimelineFilter.EventFilter -> {
                buf.putInt(3)
                FfiConverterTypeTimelineEventFilter.INSTANCE.write(value.`filter`, buf)
            }
        }
    }
}
