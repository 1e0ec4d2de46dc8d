/*
 * kotlinx.coroutines' withContext under the name the selection apply (NotificationSettingsCoroutine
 * variant 2) calls it by: switchContext runs the block in the context and gives what it gives.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineCalls {
    suspend fun switchContext(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        CoroutineLauncher.withContext(context, block)
}
