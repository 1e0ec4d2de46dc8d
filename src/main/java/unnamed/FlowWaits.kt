/*
 * Waits on a flow under the name RoomInfoUpdateTask's last kind calls it by: awaitFirst is
 * kotlinx's first(predicate), the first value the predicate (a suspend lambda in its compiled form,
 * answering true or false) takes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowWaits {
    suspend fun awaitFirst(flow: Flow<Any?>, predicate: suspend (Any?) -> Any?): Any? =
        flow.first { predicate(it) == true }
}
