/*
 * kotlinx.coroutines' coroutineScope under the name the code calls it by, in the form a
 * hand-written state machine calls it: with its own continuation, returning the block's result or
 * COROUTINE_SUSPENDED. The block runs in a child scope of the caller's, so the call returns only
 * when the block and everything it launched have finished, and a failure in either cancels both.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object ScopeSupport {
    // A block is one of the code's suspending-lambda classes, so it is taken as a function object
    // and run as the suspending block it is.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        (suspend { coroutineScope(block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)
}
