/*
 * Told each message-like event of one type that the sync brings into a room, until its TaskHandle
 * is cancelled.
 */
package org.matrix.rustcomponents.sdk

interface RoomMessageLikeEventsListener {
    fun onEvent(event: RoomMessageLikeEvent)

    companion object
}
