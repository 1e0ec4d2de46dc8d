/*
 * Told what happens to the events in the send queues of all rooms, with the id of the room.
 */
package org.matrix.rustcomponents.sdk

interface SendQueueRoomUpdateListener {
    fun onUpdate(roomId: String, update: RoomSendQueueUpdate)

    companion object
}
