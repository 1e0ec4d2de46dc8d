/*
 * Told each later loading state of a room list, from RoomList.loadingState until the stream's
 * TaskHandle is cancelled.
 */
package org.matrix.rustcomponents.sdk

interface RoomListLoadingStateListener {
    fun onUpdate(state: RoomListLoadingState)

    companion object
}
