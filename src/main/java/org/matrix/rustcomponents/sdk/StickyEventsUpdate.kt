/*
 * Describes how the set of active sticky events changed. Changes carries separate lists of added,
 * updated and removed events. Reset carries the whole active set, which replaces everything
 * previously known instead of merging with it.
 */
package org.matrix.rustcomponents.sdk

/**
 * Represents updates to the sticky events.
 */
sealed class StickyEventsUpdate {
    
    /**
     * Partial changes to the locally known active sticky events.
     */
    data class Changes(
        /**
         * Newly active sticky events.
         */
        val added: List<StickyEvent>, 
        /**
         * Sticky events whose content was updated.
         */
        val updated: List<StickyEvent>, 
        /**
         * Sticky events that have been removed.
         */
        val removed: List<StickyEventRemoval>
    ): StickyEventsUpdate() {
        
        companion object
    }
    
    /**
     * The complete set of active sticky events, replacing everything
     * previously known.
     */
    data class Reset(
        /**
         * The full set of active sticky events.
         */
        val events: List<StickyEvent>
    ): StickyEventsUpdate() {
        
        companion object
    }
    
    /**
     * A when expression that covers Changes and Reset needs no else branch while these are the
     * sealed class's only subclasses.
     */
    companion object
}
