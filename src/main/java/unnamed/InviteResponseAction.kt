/*
 * The answer buttons of an invite row: kind 1 accepts (joins the room), kind 0 declines (leaves
 * it). The membership call runs in scope, so the tap returns at once; the row goes away, or turns
 * into a joined room, when the room list's next update comes through sync.
 */
package unnamed

import kotlinx.coroutines.launch

class InviteResponseAction(private val kind: Byte) : ComposeAction<Any> {
    @JvmField
    var scope: CoroutineScope2? = null

    @JvmField
    var syncManager: MatrixSyncManager? = null

    @JvmField
    var room: RoomSummary? = null

    override fun invoke(): Any {
        val syncManager = syncManager!!
        val room = room!!
        scope!!.launch { RoomMembershipCoroutine(syncManager, room, kind).run() }
        return UnitValue.INSTANCE
    }
}
