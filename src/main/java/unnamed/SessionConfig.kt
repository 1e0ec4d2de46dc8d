/*
 * Follows the graph's session state on the graph's scope (kind 1, the one ChatCtrlApp launches):
 * when a session ends, the caches and notification state of the account go with it, keeping only
 * the folders of the session that is open now.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SessionConfig(
    private val graph: SessionController,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var last: SessionState = InitialState
        graph.lock.collect { state ->
            if (state is Disconnected && last is Connected) {
                graph.clearAll()
            }
            last = state
        }
    }
}
