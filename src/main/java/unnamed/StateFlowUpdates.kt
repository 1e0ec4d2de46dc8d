/*
 * State flows as the code reaches them under shrunk names, from Kotlin, for callers that type
 * neither the values nor the continuation. On a MutableStateFlow i sets the value and j is
 * updateState(expected, new), which sets the value when expected is null or is the current value
 * and says whether it did (as h63's own j). On it0, the renamed Flow, a is collect, and on ai1, the
 * renamed LazyListState, f is animateScrollToItem, each run for the caller's continuation (the
 * Java forms of these take it as a last parameter, which Kotlin reads as a suspend function's).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.i(value: Any?) {
    (this as MutableStateFlow<Any?>).value = value
}

@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.j(expected: Any?, update: Any?): Boolean {
    val flow = this as MutableStateFlow<Any?>
    if (expected == null) {
        flow.value = update
        return true
    }
    return flow.compareAndSet(expected, update)
}

fun it0.a(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

fun ai1.f(index: Int, continuation: Continuation<Any?>): Any? =
    suspend { f(index) }.startCoroutineUninterceptedOrReturn(continuation)
