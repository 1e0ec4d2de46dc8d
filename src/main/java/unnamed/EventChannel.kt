/*
 * A state flow that a producer outside coroutines publishes into: send replaces the current
 * value, and collectors see the latest one. The session verification delegate reports its SDK
 * callbacks through one.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class EventChannel<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun send(data: T) {
        value = data
    }

    /**
     * The state flow's compare-and-set as its writers call it: a null expect sets the value
     * whatever it was, any other expect sets it only while the current value equals it.
     */
    fun update(expect: T?, data: T): Boolean =
        if (expect == null) {
            value = data
            true
        } else {
            compareAndSet(expect, data)
        }
}
