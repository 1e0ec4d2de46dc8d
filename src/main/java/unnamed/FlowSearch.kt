/*
 * kotlinx's first(predicate) under the name the code gives it: suspends until the flow gives a
 * value the block accepts, and returns that value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowSearch {
    suspend fun firstMatching(flow: Flow<*>, predicate: suspend (Any?) -> Any?): Any? =
        flow.first { predicate(it) as Boolean }
}
