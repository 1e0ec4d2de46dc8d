/*
 * kotlinx's collectLatest under the name the code gives it: the block runs for each value and is
 * cancelled when the next value arrives.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object LatestCollector {
    suspend fun collectLatest(flow: Flow<*>, block: suspend (Any?) -> Any?) {
        flow.collectLatest { block(it) }
    }
}
