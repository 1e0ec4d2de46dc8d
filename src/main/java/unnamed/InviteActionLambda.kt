/*
 * The room screen's invitation actions that also close the screen, chosen by kind. Kind 1 is
 * decline: it leaves the room (firstArg's room) on the controller's scope, then runs secondArg, the
 * screen's close, once the server has the answer (on that scope; the close goes back to the screen's
 * own thread itself).
 */
package unnamed

import kotlinx.coroutines.launch

class InviteActionLambda(@JvmField val kind: Byte) : wx0 {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null

    override fun invoke(): Any? {
        val controller = firstArg as RoomController
        val close = secondArg as wx0
        controller.scope.launch {
            if (runCatching { controller.room.leave() }.isSuccess) {
                close.invoke()
            }
        }
        return Unit
    }
}
