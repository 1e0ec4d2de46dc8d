/*
 * Holds one active sticky event: its StickyKey identity, event ID, absolute expiry time
 * (milliseconds since the Unix epoch), raw JSON and encryption details, which are null when the
 * event was not encrypted. Written in Java because its converter reads the expiry and builds the
 * record under the names Kotlin gives a record holding an unsigned number (getExpiresAtMs_s_VKNKU,
 * a constructor taking a marker last).
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StickyEvent {
    private final StickyKey key;
    private final String eventId;
    private final long expiresAtMs;
    private final String eventJson;
    private final EventEncryptionInfo encryptionInfo;

    /**
     * The constructor the converter calls, in the form Kotlin gives a record holding unsigned
     * numbers (a marker last, always null).
     */
    public StickyEvent(StickyKey key, String eventId, long expiresAtMs, String eventJson, EventEncryptionInfo encryptionInfo, DefaultConstructorMarker marker) {
        this.key = key;
        this.eventId = eventId;
        this.expiresAtMs = expiresAtMs;
        this.eventJson = eventJson;
        this.encryptionInfo = encryptionInfo;
    }

    public StickyKey getKey() {
        return key;
    }

    public String getEventId() {
        return eventId;
    }

    public long getExpiresAtMs_s_VKNKU() {
        return expiresAtMs;
    }

    public String getEventJson() {
        return eventJson;
    }

    public EventEncryptionInfo getEncryptionInfo() {
        return encryptionInfo;
    }
}
