/*
 * A timeline focus crosses as a four-byte tag (1 Live, 2 Event, 3 Thread) followed by its fields.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.FfiConverterTypeTimelineEventFocusThreadMode

/**
 * Reads, writes and sizes a TimelineFocus in a RustBuffer. allocationSize_I7RO_PI must count
 * exactly the bytes that write puts down, and read must take them back in the same order, so a
 * change to one of the three methods has to be made in all of them.
 */
public object FfiConverterTypeTimelineFocus : FfiConverterRustBuffer<TimelineFocus> {
    override fun read(buf: ByteBuffer): TimelineFocus {
        // The tag is read before any field. An unknown value such as 0 or 4 throws before any
        // further byte is consumed.
        return when (buf.getInt()) {
            1 -> TimelineFocus.Live(
                FfiConverterBoolean.read(buf),
            )
            // The Event fields come in a fixed order: event id, then context event count, then
            // thread mode. Reordering them here without matching write would misread every byte
            // after the id.
            2 -> TimelineFocus.Event(
                FfiConverterString.read(buf),
                FfiConverterUShort.read(buf),
                FfiConverterTypeTimelineEventFocusThreadMode.INSTANCE.read(buf),
            )
            3 -> TimelineFocus.Thread(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch is 4 bytes for the Int tag plus the sizes the field converters report. For
     * example, Thread costs 4 plus the string converter's size for rootEventId.
     */
    override fun allocationSize_I7RO_PI(value: TimelineFocus): Long = when (value) {
        is TimelineFocus.Live -> 4L +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`hideThreadedEvents`)
        is TimelineFocus.Event -> 4L +
            FfiConverterString.allocationSize_I7RO_PI(value.`eventId`) +
            FfiConverterUShort.allocationSize_I7RO_PI(value.`numContextEvents`) +
            FfiConverterTypeTimelineEventFocusThreadMode.INSTANCE.allocationSize_I7RO_PI(value.`threadMode`)
        is TimelineFocus.Thread -> 4L +
            FfiConverterString.allocationSize_I7RO_PI(value.`rootEventId`)
    }

    override fun write(value: TimelineFocus, buf: ByteBuffer) {
        // The tag numbers written below must stay the same as the numbers read matches on.
        when (value) {
            is TimelineFocus.Live -> {
                buf.putInt(1)
                FfiConverterBoolean.write(value.`hideThreadedEvents`, buf)
            }
            is TimelineFocus.Event -> {
                buf.putInt(2)
                // The string goes first, so read takes it back before the UShort count and the
                // thread mode.
                FfiConverterString.write(value.`eventId`, buf)
                FfiConverterUShort.write(value.`numContextEvents`, buf)
                FfiConverterTypeTimelineEventFocusThreadMode.INSTANCE.write(value.`threadMode`, buf)
            }
            is TimelineFocus.Thread -> {
                buf.putInt(3)
                FfiConverterString.write(value.`rootEventId`, buf)
            }
        }
    }
}
