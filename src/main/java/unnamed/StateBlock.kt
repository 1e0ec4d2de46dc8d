/*
 * The last block of the sync start (ActionCoroutine kind 0), run on the main dispatcher once the
 * service has started: kind 5 records the running service in the manager's store, which is what
 * makes a later start return at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StateBlock(
    private val manager: SessionSyncManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 5) { "StateBlock kind $kind" }
        manager.store.activeService = manager.currentSyncService()
        return Unit
    }
}
