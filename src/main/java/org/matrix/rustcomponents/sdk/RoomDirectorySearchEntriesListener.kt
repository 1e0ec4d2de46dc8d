/*
 * Told each batch of changes to the results of a room directory search, until the TaskHandle from
 * RoomDirectorySearch.results is cancelled.
 */
package org.matrix.rustcomponents.sdk

interface RoomDirectorySearchEntriesListener {
    fun onUpdate(roomEntriesUpdate: List<RoomDirectorySearchEntryUpdate>)

    companion object
}
