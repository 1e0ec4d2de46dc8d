/*
 * Waits on an Awaitable in the compiled form SuspendStateLambda kind 4 calls: in context when one
 * is given, else in the caller's; COROUTINE_SUSPENDED while it waits.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

object AwaitSupport {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun await(awaitable: Awaitable, context: CoroutineContext?, continuation: Continuation<*>): Any? =
        suspend {
            if (context == null) awaitable.await() else withContext(context) { awaitable.await() }
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
