/*
 * A state flow as the app's coroutine code names it: kotlinx.coroutines' StateFlow that can also
 * be written to as a FlowCollector. Its replay cache is its one current value.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface ValueStateFlow : StateFlow<Any?>, FlowCollector<Any?> {
    override val replayCache: List<Any?>
        get() = listOf(value)

    /** How many collectors follow the flow now: what a start policy's commands come from. */
    fun subscriptionCount(): StateFlow<Int>
}
