/*
 * A request on the session that CallSuspendTask runs through ClientBridge.execute (off the main
 * thread), kind 0: the direct chat with a user, which the others named are invited to as well
 * (ClientBridge.openDirectChat: the one the user has, or a new one); it gives the room's id.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClientRequestBlock(
    private val bridge: ClientBridge,
    private val userId: String,
    private val others: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = bridge.openDirectChat(userId, others)
}
