/*
 * Told, in batches of list updates, how the rooms of a space room list change.
 */
package org.gallarel.rustcomponents.sdk

interface SpaceRoomListEntriesListener {
    fun `onUpdate`(`rooms`: List<SpaceListUpdate>)

    companion object
}
