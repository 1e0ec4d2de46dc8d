/*
 * Joins a room of a space (ChatSuspendLambda kind 8, on the IO dispatcher; kind 20 of this class)
 * through the session's client (RoomInfoUpdateTask kind 20, with the session in a ClientBridge, as
 * that kind joins a room), and asks the sync to follow it at once so that it shows as joined. It
 * gives the room's id.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RepositoryTask(
    private val spaces: SpaceServiceProvider,
    private val room: RoomSummary,
    completion: Continuation<*>?,
    kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            val session = ClientBridge().apply { manager = spaces.clientHolder }
            val roomId = RoomInfoUpdateTask(session, JoinRequest(room.roomId, emptyList()), 20).invoke(null) as String
            spaces.clientHolder.requestRoomSubscription(roomId)
            roomId
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
