/*
 * Told the new state of a room each time it changes, from Room.subscribeToRoomInfoUpdates until
 * the returned TaskHandle is cancelled.
 */
package org.matrix.rustcomponents.sdk

interface RoomInfoListener {
    fun call(roomInfo: RoomInfo)

    companion object
}
