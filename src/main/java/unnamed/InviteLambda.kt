/*
 * The room screen's invitation actions that take the room's controller, chosen by kind. Kind 1 is
 * accept: it joins the room (firstArg's room) on the controller's scope; the membership the room
 * then reports takes the screen from the invitation to the timeline.
 */
package unnamed

import kotlinx.coroutines.launch

class InviteLambda(@JvmField val kind: Byte) : wx0 {
    @JvmField var firstArg: Any? = null

    override fun invoke(): Any? {
        val controller = firstArg as RoomController
        controller.scope.launch {
            runCatching { controller.room.join() }
        }
        return Unit
    }
}
