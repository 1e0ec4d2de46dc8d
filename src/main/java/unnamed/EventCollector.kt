/*
 * Collectors of the code's event streams, merged by kind. Kind 5 (SuspendStateLambda kind 17)
 * keeps each value as the latest and hands it to its owner.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventCollector(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField
    var latest: ValueRef? = null

    @JvmField
    var owner: StreamHost? = null

    override suspend fun emit(value: Any?) {
        latest!!.value = value
        owner!!.onEvent(value)
    }
}
