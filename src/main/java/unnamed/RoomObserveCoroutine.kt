/*
 * Follows a room's info for RoomController.observeRoom: it builds the controller's state from the
 * room info at once, then subscribes to the room's info updates with a RoomInfoCallback, which
 * rebuilds the state on each update. The subscription lasts as long as the controller's scope:
 * when that is cancelled the subscription is cancelled and its handle released.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class RoomObserveCoroutine(private val controller: RoomController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val room = controller.room
        controller.buildRoomState(room.roomInfo())
        val callback = RoomInfoCallback()
        callback.viewModel = controller
        val handle = room.subscribeToRoomInfoUpdates(callback)
        try {
            awaitCancellation()
        } finally {
            runCatching { handle.cancel() }
            handle.close()
        }
    }
}
