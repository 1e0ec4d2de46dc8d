/*
 * One of the names the code gives kotlinx.coroutines' MutableStateFlow (its StateFlowImpl): j is
 * the implementation's updateState(expected, new), which sets the value when expected is null or
 * is the current value, and says whether it did.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class h63<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun j(expected: T?, update: T): Boolean {
        if (expected == null) {
            value = update
            return true
        }
        return compareAndSet(expected, update)
    }

    /** j, as the QR grant (SuspendStateLambda kind 6) names it. */
    fun replace(expected: T?, update: T): Boolean = j(expected, update)

    /** a is collect, as Java code calls it with the caller's continuation (FlowValueBridge). */
    @Suppress("UNCHECKED_CAST")
    fun a(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
        suspend { collect(collector as FlowCollector<T>) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)

    /** j, as the sync start (ActionCoroutine kind 0) and the verification handler name it. */
    fun updateState(expected: T?, update: T): Boolean = j(expected, update)

    /** j, as the own profile's listener (ProfileUpdateListener) names it. */
    fun update(expected: T?, update: T): Boolean = j(expected, update)
}
