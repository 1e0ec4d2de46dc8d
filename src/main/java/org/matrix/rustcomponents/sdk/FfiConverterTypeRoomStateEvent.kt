/*
 * A room state event crosses as its type, state key, event id, sender, timestamp and content, in
 * that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.ruma_events.FfiConverterTypeStateEventType

/**
 * Copies a room state event across as a flat record with no tag. read builds the event from six
 * fields in constructor order, allocationSize adds up their sizes, and write puts them in that
 * same order.
 */
public object FfiConverterTypeRoomStateEvent : FfiConverterRustBuffer<RoomStateEvent> {
    override fun read(buf: ByteBuffer): RoomStateEvent {
        // Four of the six fields are plain strings, so read sets them only by position. The
        // content stays JSON text and is not parsed here.
        return RoomStateEvent(
            FfiConverterTypeStateEventType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: RoomStateEvent): Long = (
        FfiConverterTypeStateEventType.allocationSize_I7RO_PI(value.eventType) +
            FfiConverterString.allocationSize_I7RO_PI(value.stateKey) +
            FfiConverterString.allocationSize_I7RO_PI(value.eventId) +
            FfiConverterString.allocationSize_I7RO_PI(value.sender) +
            FfiConverterULong.allocationSize_I7RO_PI(value.timestamp) +
            FfiConverterString.allocationSize_I7RO_PI(value.contentJson)
    )

    override fun write(value: RoomStateEvent, buf: ByteBuffer) {
        FfiConverterTypeStateEventType.write(value.eventType, buf)
        FfiConverterString.write(value.stateKey, buf)
        FfiConverterString.write(value.eventId, buf)
        FfiConverterString.write(value.sender, buf)
        // The timestamp goes as an unsigned long, between the sender and the content.
        FfiConverterULong.write(value.timestamp, buf)
        FfiConverterString.write(value.contentJson, buf)
    }
}
