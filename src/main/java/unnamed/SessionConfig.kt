/*
 * Follows the graph's session state on the graph's scope (kind 1, the one ChatCtrlApp launches):
 * when a session ends, the caches and notification state of the account go with it, keeping only
 * the folders of the session that is open now. Beside it, the notifications setting (the device
 * switch) keeps the background check (SyncWorker) scheduled while it is on, from the start. Kind 3
 * is the body of a job restarted in a JobSlot (SuspendingAction kind 5): it cancels the job it
 * replaces and waits for it to end, then runs the slot's block, so the two never run at once.
 */
package unnamed

import com.raldevex.chatctrl.notify.Notifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class SessionConfig private constructor(
    private val graph: SessionController?,
    private val previous: Job?,
    private val slot: JobSlot?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(graph: SessionController, completion: Continuation<*>?, kind: Byte) : this(graph, null, null, kind)

    constructor(previous: Job?, slot: JobSlot, completion: Continuation<*>?, kind: Byte) : this(null, previous, slot, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 3) {
            previous?.cancelAndJoin()
            (slot!!.block as suspend (CoroutineScope) -> Any?).invoke(scope)
            return
        }
        val graph = graph!!
        scope.launch { graph.stateHolder.notifications.collect { Notifier.schedule(graph.app, it == true) } }
        var last: SessionState = InitialState
        graph.lock.collect { state ->
            if (state is Disconnected && last is Connected) {
                graph.clearAll()
            }
            last = state
        }
    }
}
