/*
 * Pairs the StickyKey of a sticky event that left the active set with the RemovalReason for its
 * removal.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_base.RemovalReason

/**
 * Details of a sticky event that has been removed, reported through
 * [StickyEventsUpdate].
 */
data class StickyEventRemoval(
    /**
     * Identity of the removed sticky event.
     */
    var key: StickyKey, 
    /**
     * Reason for the removal.
     */
    var reason: RemovalReason
    ) {
    
    companion object
}
