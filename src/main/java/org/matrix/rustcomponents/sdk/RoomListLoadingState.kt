/*
 * Whether a room list has loaded: NotLoaded until the first sync answers, then Loaded, with the
 * number of rooms the server reports when it does.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomListLoadingState {
    object NotLoaded : RoomListLoadingState()

    data class Loaded(
        val maximumNumberOfRooms: UInt?,
    ) : RoomListLoadingState() {
        companion object
    }

    companion object
}
