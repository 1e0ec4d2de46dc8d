/*
 * The name SuspendStateLambda gives withContext in its compiled form (kind 2 sends the device list's
 * request on the background dispatcher): runOn runs block in context for continuation, as
 * CoroutineBuilders.withContext does.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object Dispatch {
    @JvmStatic
    fun runOn(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        CoroutineBuilders.withContext(context, block, continuation)
}
