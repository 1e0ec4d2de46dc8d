/*
 * Equality and hashing in this data class use sender, eventType and stickyKey together, so two
 * keys match only when all three strings are equal.
 */
package org.matrix.rustcomponents.sdk

/**
 * Composite identity for an active sticky event. Derived from the
 * sender, the event type, and a sticky key.
 */
data class StickyKey(
    /**
     * The user who sent the sticky event.
     */
    var sender: String, 
    /**
     * The custom type of the event.
     */
    var eventType: String, 
    /**
     * The protocol-level sticky key.
     */
    var stickyKey: String
    ) {
    
    companion object
}
