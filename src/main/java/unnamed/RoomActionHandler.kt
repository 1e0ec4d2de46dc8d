/*
 * The room quick actions sheet's items that change the room (ComposeLambda2 kind 5), each on
 * the screen's scope: kind 0 marks the room read (with the read receipt the settings choose) and
 * takes its unread flag off (BackgroundTask variant 1), kind 1 marks it unread (MediaActionCoroutine
 * kind 1), kind 2 adds it to or removes it from the favourites and kind 3 to or from
 * low priority, as the summary the sheet shows has it (RoomFlagToggler, mode 0 or 1, on the room
 * as its controller holds it). The sheet closes (dataState, the room the sheet is open for, goes
 * back to null) and the change runs in the first commit's room action (StickerSendCoroutine
 * label 4: the room opened by its id, the change made, the room closed, the room's row reloaded).
 * A room that is no longer in the room list, or a call that fails, changes nothing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.matrix.rustcomponents.sdk.Room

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
        val change: suspend (Room) -> Unit = when (kind.toInt()) {
            0 -> { it -> BackgroundTask().invoke(it) }
            1 -> { it -> MediaActionCoroutine(1).invoke(it) }
            2 -> { it -> RoomFlagToggler(controllerOf(it, manager), !room.isFavourite, 0).invoke() }
            else -> { it -> RoomFlagToggler(controllerOf(it, manager), !room.isLowPriority, 1).invoke() }
        }
        CoroutineLauncher.launch(scope!!, null, null, StickerSendCoroutine(manager, room, RoomChange(change), null, 4.toByte()), 3)
        return UnitValue.INSTANCE
    }

    /** The room as the toggler reads it: the room and the session that reloads its row. */
    private fun controllerOf(room: Room, manager: MatrixSyncManager) = RoomController().also {
        it.room = room
        it.syncService = manager
    }

    /** A change as the room action runs it: the room and the continuation to resume. */
    private class RoomChange(private val change: suspend (Room) -> Unit) : BinaryFunction {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(room: Any?, continuation: Any?): Any? =
            suspend { change(room as Room) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
