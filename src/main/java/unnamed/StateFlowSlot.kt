/*
 * A state flow collector's slot: state is null while free, then StateFlowSymbols.NONE, PENDING or
 * the continuation of the collector parked in it (see StateFlowImpl).
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class StateFlowSlot : AbstractSharedFlowSlot() {
    @JvmField
    val state = AtomicReference<Any?>(null)

    override fun allocateLocked(): Boolean {
        if (state.get() != null) return false
        state.set(StateFlowSymbols.NONE)
        return true
    }

    override fun freeLocked() {
        state.set(null)
    }
}
