/*
 * Told each batch of updates to the entries of a room list, from
 * RoomList.entriesWithDynamicAdapters until the stream's TaskHandle is cancelled.
 */
package org.matrix.rustcomponents.sdk

interface RoomListEntriesListener {
    fun onUpdate(roomEntriesUpdate: List<RoomListEntriesUpdate>)

    companion object
}
