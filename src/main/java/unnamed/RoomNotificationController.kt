/*
 * A room's RoomController as the per-room notification mode (MatrixRoomActions kind 1) reaches it:
 * the room and its id, the sync manager whose notification settings hold the room's mode, and
 * applyRoomInfo, which builds the room's state afresh from its info (RoomController.buildRoomState),
 * so that the details show the mode just chosen.
 */
package unnamed

import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.RoomInfo

class RoomNotificationController(private val controller: RoomController) {
    val room: Room
        get() = controller.room

    val roomId: String
        get() = controller.room.id()

    val syncManager: MatrixSyncManager
        get() = controller.syncService

    suspend fun applyRoomInfo(info: RoomInfo) = controller.buildRoomState(info)
}
