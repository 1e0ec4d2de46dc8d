/*
 * The room screen's invitation actions that take the room's controller, chosen by kind. Kind 1 is
 * accept: it joins the room (firstArg's room) on the controller's scope, through the first
 * commit's join (RoomMembershipCoroutine kind 1, with the room's row of the room list); the
 * membership the room then reports takes the screen from the invitation to the timeline.
 */
package unnamed

import kotlinx.coroutines.launch

class InviteLambda(@JvmField val kind: Byte) : wx0 {
    @JvmField var firstArg: Any? = null

    override fun invoke(): Any? {
        val controller = firstArg as RoomController
        val manager = controller.syncService
        controller.scope.launch {
            val summary = manager.roomsFlow.value.firstOrNull { it.roomId == controller.room.id() } ?: return@launch
            RoomMembershipCoroutine(manager, summary, 1.toByte()).run()
        }
        return Unit
    }
}
