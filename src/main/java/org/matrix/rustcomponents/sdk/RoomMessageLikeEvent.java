/*
 * A message-like event of a room, as a subscription to the events of one type reports it: its
 * type, id and sender, when it was sent, its content as JSON, and how it was encrypted, if it was.
 * Written in Java because its converter reads the timestamp as getTimestamp_s_VKNKU, the name
 * Kotlin gives the getter of an unsigned property, and builds it through the constructor that
 * takes a trailing marker, as it would call a Kotlin record with an unsigned field.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

import uniffi.ruma_events.MessageLikeEventType;

public final class RoomMessageLikeEvent {
    private final MessageLikeEventType eventType;
    private final String eventId;
    private final String sender;
    // Milliseconds since the epoch, unsigned as Rust gives them.
    private final long timestamp;
    private final String contentJson;
    private final EventEncryptionInfo encryptionInfo;

    public RoomMessageLikeEvent(MessageLikeEventType eventType, String eventId, String sender, long timestamp,
            String contentJson, EventEncryptionInfo encryptionInfo, DefaultConstructorMarker marker) {
        this.eventType = eventType;
        this.eventId = eventId;
        this.sender = sender;
        this.timestamp = timestamp;
        this.contentJson = contentJson;
        this.encryptionInfo = encryptionInfo;
    }

    public MessageLikeEventType getEventType() {
        return eventType;
    }

    public String getEventId() {
        return eventId;
    }

    public String getSender() {
        return sender;
    }

    public long getTimestamp_s_VKNKU() {
        return timestamp;
    }

    public String getContentJson() {
        return contentJson;
    }

    public EventEncryptionInfo getEncryptionInfo() {
        return encryptionInfo;
    }
}
