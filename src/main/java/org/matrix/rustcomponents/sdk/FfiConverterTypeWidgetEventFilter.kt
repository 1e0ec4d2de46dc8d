/*
 * Encodes a WidgetEventFilter as its variant number, counted from 1 in declaration order, followed
 * by its strings.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts WidgetEventFilter values to and from bytes in a buffer. read, allocationSize_I7RO_PI
 * and write each switch on the variant. All three must agree on each variant's tag and field order
 * for a written value to read back unchanged.
 */
public object FfiConverterTypeWidgetEventFilter : FfiConverterRustBuffer<WidgetEventFilter> {
    /**
     * A tag outside 1 to 5 throws a RuntimeException instead of producing a default filter.
     */
    override fun read(buf: ByteBuffer): WidgetEventFilter {
        // The variant's number (from 1, in declaration order) comes first, then its fields.
        return when (buf.getInt()) {
            1 -> WidgetEventFilter.MessageLikeWithType(
                FfiConverterString.read(buf),
            )
            2 -> WidgetEventFilter.RoomMessageWithMsgtype(
                FfiConverterString.read(buf),
            )
            3 -> WidgetEventFilter.StateWithType(
                FfiConverterString.read(buf),
            )
            // StateWithTypeAndStateKey is the only variant with two strings. They are read as
            // event type, then state key, matching the order write uses.
            4 -> WidgetEventFilter.StateWithTypeAndStateKey(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            5 -> WidgetEventFilter.ToDevice(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant costs 4 bytes for its tag plus its strings' encoded sizes. For example,
     * StateWithTypeAndStateKey costs 4 plus the sizes of both of its strings.
     */
    override fun allocationSize_I7RO_PI(value: WidgetEventFilter): Long = when (value) {
        is WidgetEventFilter.MessageLikeWithType -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`eventType`)
        )
        is WidgetEventFilter.RoomMessageWithMsgtype -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`msgtype`)
        )
        is WidgetEventFilter.StateWithType -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`eventType`)
        )
        is WidgetEventFilter.StateWithTypeAndStateKey -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`eventType`)
            + FfiConverterString.allocationSize_I7RO_PI(value.`stateKey`)
        )
        is WidgetEventFilter.ToDevice -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`eventType`)
        )
    }

    override fun write(value: WidgetEventFilter, buf: ByteBuffer) {
        when (value) {
            is WidgetEventFilter.MessageLikeWithType -> {
                // Each tag here must match its case in read. A new variant needs one new number,
                // used alike in read, write and the size.
                buf.putInt(1)
                FfiConverterString.write(value.`eventType`, buf)
                // Ending each branch with Unit gives every branch of the when the same type.
                Unit
            }
            is WidgetEventFilter.RoomMessageWithMsgtype -> {
                buf.putInt(2)
                FfiConverterString.write(value.`msgtype`, buf)
                Unit
            }
            is WidgetEventFilter.StateWithType -> {
                buf.putInt(3)
                FfiConverterString.write(value.`eventType`, buf)
                Unit
            }
            is WidgetEventFilter.StateWithTypeAndStateKey -> {
                buf.putInt(4)
                FfiConverterString.write(value.`eventType`, buf)
                // The state key goes after the event type, the order read expects.
                FfiConverterString.write(value.`stateKey`, buf)
                Unit
            }
            is WidgetEventFilter.ToDevice -> {
                buf.putInt(5)
                FfiConverterString.write(value.`eventType`, buf)
                Unit
            }
        }.let { /* the when must cover every variant */ }
    }
}
