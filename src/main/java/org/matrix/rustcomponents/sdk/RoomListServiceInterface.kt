/*
 * The calls of the room list service: the list of all rooms, a room by id, room subscriptions
 * and the sync indicator.
 */
package org.matrix.rustcomponents.sdk

interface RoomListServiceInterface {
    suspend fun allRooms(): RoomList

    fun room(roomId: String): Room

    suspend fun setRoomSubscriptions(roomIds: List<String>)

    fun syncIndicator(delayBeforeShowingInMs: UInt, delayBeforeHidingInMs: UInt, listener: RoomListServiceSyncIndicatorListener): TaskHandle

    companion object
}
