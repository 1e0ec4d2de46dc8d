/*
 * The room screen's invitation actions that also close the screen, chosen by kind. Kind 1 is
 * decline: it leaves the room (firstArg's room) on the controller's scope, through the first
 * commit's leave (RoomMembershipCoroutine kind 0, with the room's row of the room list), then runs
 * secondArg, the screen's close, once the room was found and its leave ran (started; a leave that
 * fails is swallowed there and closes the screen too, as the room details' leave does), on that
 * scope; the close goes back to the screen's own thread itself.
 */
package unnamed

import kotlinx.coroutines.launch

class InviteActionLambda(@JvmField val kind: Byte) : wx0 {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null

    override fun invoke(): Any? {
        val controller = firstArg as RoomController
        val close = secondArg as wx0
        val manager = controller.syncService
        controller.scope.launch {
            val summary = manager.roomsFlow.value.firstOrNull { it.roomId == controller.room.id() } ?: return@launch
            val leave = RoomMembershipCoroutine(manager, summary, 0.toByte())
            leave.run()
            if (leave.started) {
                close.invoke()
            }
        }
        return Unit
    }
}
