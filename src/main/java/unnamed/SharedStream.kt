/*
 * SharedFlow.collect in the compiled form SuspendStateLambda kind 17 calls it: a shared stream never
 * ends, so this gives COROUTINE_SUSPENDED and the caller ends only when cancelled.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

object SharedStream {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectInto(stream: SharedFlow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        suspend { stream.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
}
