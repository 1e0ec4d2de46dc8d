/*
 * Told each time the space of a space room list changes, with the space as now known, or null once
 * it is no longer known.
 */
package org.matrix.rustcomponents.sdk

interface SpaceRoomListSpaceListener {
    fun `onUpdate`(`space`: SpaceRoom?)

    companion object
}
