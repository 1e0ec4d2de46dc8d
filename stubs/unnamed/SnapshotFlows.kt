/*
 * Part of the Compose stand-in: snapshotFlow as the code names it: a flow of what the block reads,
 * a new value each time it changes (FlowBuilders.observeState).
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object SnapshotFlows {
    fun of(read: () -> Any?): Flow<Any?> = flow {
        val changes = FlowBuilders.observeState(read)
        suspendCoroutineUninterceptedOrReturn<Unit> { changes.collect(this, it) }
    }
}
