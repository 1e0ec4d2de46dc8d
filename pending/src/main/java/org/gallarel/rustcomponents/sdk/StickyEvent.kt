/*
 * Holds one active sticky event as a mutable value: its StickyKey identity, event ID, absolute
 * expiry time, raw JSON and encryption details, which are null when the event was not encrypted.
 */
package org.gallarel.rustcomponents.sdk

/**
 * An observed sticky event that is currently active (i.e. not yet expired).
 */
data class StickyEvent(
    /**
     * Identity of this sticky event. Composed of `(sender, eventType,
     * stickyKey)`.
     */
    var key: StickyKey, 
    /**
     * Event ID of the event for this sticky key.
     */
    var eventId: String, 
    /**
     * Absolute timestamp (ms since Unix epoch) at which this sticky event
     * will expire.
     */
    var expiresAtMs: ULong, 
    /**
     * JSON representation of the sticky event.
     */
    var eventJson: String, 
    /**
     * Encryption information if the event was encrypted.
     */
    var encryptionInfo: EventEncryptionInfo?
    ) {
    
    /**
     * The empty companion object gives callers a place to attach extension members to StickyEvent.
     */
    companion object
}
