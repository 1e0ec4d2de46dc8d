/*
 * Collectors of the code's event streams, merged by kind. Kind 5 (SuspendStateLambda kind 17)
 * keeps each value as the latest and hands it to its owner. Kind 8 (RoomInfoUpdateTask kind 7) is
 * given the hub whose events it collects and the scope it collects in before the first event; the
 * first commit does not hold what it does with an event, so it refuses one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(@JvmField val kind: Byte) : FlowCollector<Any?> {
    @JvmField
    var latest: ValueRef? = null

    @JvmField
    var owner: StreamHost? = null

    @JvmField
    var hub: EventHub? = null

    @JvmField
    var scope: CoroutineScope? = null

    override suspend fun emit(value: Any?) {
        check(kind.toInt() != 8) { "EventCollector kind 8 has no body in the first commit" }
        latest!!.value = value
        owner!!.onEvent(value)
    }
}
