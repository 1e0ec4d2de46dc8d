/*
 * Told each state the room list service goes through, until its TaskHandle is cancelled.
 */
package org.matrix.rustcomponents.sdk

interface RoomListServiceStateListener {
    fun onUpdate(state: RoomListServiceState)

    companion object
}
