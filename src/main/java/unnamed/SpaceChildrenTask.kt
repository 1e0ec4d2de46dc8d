/*
 * Loads the rooms of one space (ChatSuspendLambda kind 7, on the IO dispatcher):
 * SpaceRoomListLoader's paged list of the space's children.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SpaceChildrenTask(
    private val spaces: SpaceServiceProvider,
    private val spaceId: String,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { SpaceRoomListLoader(spaces, spaceId).load() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
