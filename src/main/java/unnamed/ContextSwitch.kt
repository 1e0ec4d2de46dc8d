/*
 * kotlinx.coroutines' withContext as the code calls it with a merged block: runIn runs the block
 * with its scope on the given context and returns the block's result to the caller's context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object ContextSwitch {
    suspend fun runIn(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        withContext(context) { block(this) }
}
