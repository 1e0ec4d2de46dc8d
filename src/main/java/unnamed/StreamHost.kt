/*
 * What SuspendStateLambda kind 17 follows: the shared stream of its hub, each value of which it
 * keeps as the latest and hands to onEvent (EventCollector kind 5).
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

interface StreamHost {
    val hub: Hub

    fun onEvent(value: Any?)

    /** The hub whose shared stream is followed. */
    interface Hub {
        val stream: SharedFlow<Any?>
    }
}
