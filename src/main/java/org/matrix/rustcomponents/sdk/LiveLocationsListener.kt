/*
 * Told, in batches of list updates, how the live location shares of a room change.
 */
package org.matrix.rustcomponents.sdk

interface LiveLocationsListener {
    fun `onUpdate`(`updates`: List<LiveLocationShareUpdate>)

    companion object
}
