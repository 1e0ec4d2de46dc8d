/*
 * What SuspendStateLambda kind 1 observes: a source whose stream of values it collects into a
 * ValueCollector that keeps, with this observer, what the values change. Both are written in their
 * compiled form (the continuation passed along), as the lambda calls them.
 */
package unnamed

import kotlin.coroutines.Continuation

interface StateObserver {
    val source: Source

    /** Where the observed values come from. */
    interface Source {
        fun stream(): Stream
    }

    /** The values, collected until the stream ends: COROUTINE_SUSPENDED while it runs. */
    interface Stream {
        fun collect(collector: ValueCollector, continuation: Continuation<*>): Any?
    }
}
