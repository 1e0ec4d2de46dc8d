/*
 * One of the names the code gives kotlinx.coroutines' MutableStateFlow (its StateFlowImpl): j is
 * the implementation's updateState(expected, new), which sets the value when expected is null or
 * is the current value, and says whether it did.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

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
}
