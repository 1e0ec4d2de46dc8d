/*
 * Told, in batches of list updates, how the rooms of a space room list change.
 */
package org.matrix.rustcomponents.sdk

interface SpaceRoomListEntriesListener {
    fun `onUpdate`(`rooms`: List<SpaceListUpdate>)

    companion object
}
