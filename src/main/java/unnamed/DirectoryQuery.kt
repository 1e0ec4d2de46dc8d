/*
 * Finds people in the homeserver's user directory for the text typed (ChatSuspendLambda kind 9,
 * on the IO dispatcher): the bridge's searchUsers, at most 30 profiles.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.matrix.rustcomponents.sdk.UserProfile

class DirectoryQuery(
    private val bridge: ClientBridge,
    private val query: String?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { bridge.searchUsers(query.orEmpty()) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
