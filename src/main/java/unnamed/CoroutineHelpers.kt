/*
 * One of the names the code gives kotlinx.coroutines' withContext: runOn runs a block in a context
 * and returns what it returns. See CoroutineLauncher.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineHelpers {
    suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        CoroutineLauncher.withContext(context, block)
}
