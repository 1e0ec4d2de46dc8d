/*
 * An action on a room that RoomController.collectRoom launches on the controller's scope: it runs
 * the action's block. Kind 1, the only kind built, needs nothing more of the controller, since the
 * room's own updates reach it through its room info subscription.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RoomActionCoroutine(
    private val block: suspend () -> Unit,
    controller: RoomController,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
