/*
 * The room quick actions sheet's items that change the room (ComposeLambda2 kind 5, J12), each on
 * the screen's scope: kind 0 marks the room read (with the read receipt the settings choose) and
 * takes its unread flag off (BackgroundTask variant 1), kind 1 marks it unread (MediaActionCoroutine
 * kind 1), kind 2 adds it to or removes it from the favourites and kind 3 to or from
 * low priority, as the summary the sheet shows has it (RoomFlagToggler, mode 0 or 1, on the room
 * as its controller holds it). The sheet closes (dataState, the room the sheet is open for, goes
 * back to null) and the room's row is reloaded once the change is made (the toggler reloads it
 * itself). A room that is no longer in the room list, or a call that fails, changes nothing.
 */
package unnamed

import kotlinx.coroutines.launch
import org.gallarel.rustcomponents.sdk.Room

class RoomActionHandler(@JvmField val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var scope: CoroutineScope2? = null

    @JvmField
    var dataState: SnapshotState? = null

    @JvmField
    var syncManager: MatrixSyncManager? = null

    @JvmField
    var summary: RoomSummary? = null

    override fun invoke(): Any {
        val manager = syncManager!!
        val room = summary!!
        dataState!!.value = null
        scope!!.launch {
            runCatching {
                manager.findRoom(room.roomId)?.use {
                    when (kind.toInt()) {
                        0 -> BackgroundTask().invoke(it)
                        1 -> MediaActionCoroutine(1).invoke(it)
                        2 -> RoomFlagToggler(controllerOf(it, manager), !room.isFavourite, 0).invoke()
                        else -> RoomFlagToggler(controllerOf(it, manager), !room.isLowPriority, 1).invoke()
                    }
                }
                if (kind < 2) manager.reload(room.roomId)
            }
        }
        return UnitValue.INSTANCE
    }

    /** The room as the toggler reads it: the room and the session that reloads its row. */
    private fun controllerOf(room: Room, manager: MatrixSyncManager) = RoomController().also {
        it.room = room
        it.syncService = manager
    }
}
