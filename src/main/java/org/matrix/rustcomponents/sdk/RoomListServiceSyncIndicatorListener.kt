/*
 * Told each change of the sync indicator, from RoomListService.syncIndicator until the returned
 * TaskHandle is cancelled.
 */
package org.matrix.rustcomponents.sdk

interface RoomListServiceSyncIndicatorListener {
    fun onUpdate(syncIndicator: RoomListServiceSyncIndicator)

    companion object
}
