/*
 * The collectors' slots of a state flow: slots grows as collectors come (doubling from two), and
 * a collector takes the first free slot and gives it back when it stops. Writers read slots under
 * the flow's lock (synchronized on the flow), as allocateSlot and freeSlot change it. The number of
 * collectors holding a slot is a state of its own (subscriptions), which a start policy follows.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

abstract class AbstractSharedFlow {
    @JvmField
    var slots: Array<AbstractSharedFlowSlot?>? = null

    fun allocateSlot(): AbstractSharedFlowSlot = synchronized(this) {
        // A slot is always found or made below, so the collector is counted at once.
        subscriptions.value = subscriptions.value + 1
        // The array is made as one of StateFlowSlot, which is how the state flow reads it.
        @Suppress("UNCHECKED_CAST")
        val current = slots ?: (arrayOfNulls<StateFlowSlot>(2) as Array<AbstractSharedFlowSlot?>).also { slots = it }
        for (i in current.indices) {
            val slot = current[i] ?: StateFlowSlot().also { current[i] = it }
            if (slot.allocateLocked()) return slot
        }
        val grown = current.copyOf(current.size * 2)
        slots = grown
        StateFlowSlot().also { grown[current.size] = it; it.allocateLocked() }
    }

    fun freeSlot(slot: AbstractSharedFlowSlot) {
        synchronized(this) {
            slot.freeLocked()
            subscriptions.value = subscriptions.value - 1
        }
    }

    @JvmField
    val subscriptions = MutableStateFlow(0)
}
