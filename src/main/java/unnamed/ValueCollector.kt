/*
 * A collector of an observed stream (SuspendStateLambda kind 1 builds kind 2): three refs it keeps
 * the values it was handed in, shared with the observer that owns it.
 */
package unnamed

class ValueCollector(@JvmField val kind: Byte) {
    @JvmField
    var first: ValueRef? = null

    @JvmField
    var second: ValueRef? = null

    @JvmField
    var third: ValueRef? = null

    @JvmField
    var owner: StateObserver? = null
}
