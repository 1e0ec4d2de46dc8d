/*
 * Waits on a flow under the name RoomInfoUpdateTask's last kind calls it by: awaitFirst is
 * kotlinx's first(predicate), which the code elsewhere calls FlowSearch.firstMatching, the first
 * value the predicate (a suspend lambda in its compiled form, answering true or false) takes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

object FlowWaits {
    suspend fun awaitFirst(flow: Flow<Any?>, predicate: suspend (Any?) -> Any?): Any? =
        FlowSearch.firstMatching(flow, predicate)
}
