/*
 * Prepares a room, then polls it until its info reports an active room call.
 */
package unnamed

import kotlinx.coroutines.delay
import unnamed.MatrixSyncManager

class RoomPollLambda(
    private val sdkClient: MatrixSyncManager,
    private val txnId: String,
) {
    /** @return true once the room has an active room call. */
    suspend operator fun invoke(): Boolean {
        sdkClient.subscribeToRoom(txnId)
        var found = false
        var attempt = 0
        // There are at most 10 attempts, 500 ms apart, so about 5 seconds in the worst case.
        while (attempt < 10 && !found) {
            val hasRoomCall = runCatching {
                // A thrown error or a null room counts as not found. use closes the room handle.
                sdkClient.findRoom(txnId)?.use { r -> r.roomInfo().hasRoomCall }
            }.getOrNull()
            found = hasRoomCall == true
            if (!found) delay(500)
            attempt++
        }
        return found
    }
}
