/*
 * The block the sync start (ActionCoroutine kind 0) runs on the IO dispatcher: kind 0 starts the
 * session's sync service.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.matrix.rustcomponents.sdk.SyncService

class ServiceBlock(
    private val service: SyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 0) { "ServiceBlock kind $kind" }
        service.start()
        return Unit
    }
}
