/*
 * The marks a state flow's slot holds between a collector and the writers: NONE while the
 * collector runs or is about to suspend, PENDING when an update came since the collector last
 * read the state (so it must read again without suspending). A parked collector's continuation is
 * the third thing a slot holds; null means the slot is free.
 */
package unnamed

object StateFlowSymbols {
    @JvmField
    val NONE: Any = Mark("NONE")

    @JvmField
    val PENDING: Any = Mark("PENDING")

    private class Mark(private val name: String) {
        override fun toString() = name
    }
}
