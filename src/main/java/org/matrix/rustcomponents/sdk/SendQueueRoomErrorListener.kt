/*
 * Told when the send queue of a room stops on an error, with the id of the room and the error.
 */
package org.matrix.rustcomponents.sdk

interface SendQueueRoomErrorListener {
    fun onError(roomId: String, error: ClientException)

    companion object
}
