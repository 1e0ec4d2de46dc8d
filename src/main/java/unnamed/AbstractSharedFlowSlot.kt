/*
 * A collector's place in a shared flow, taken and given back under the flow's lock:
 * allocateLocked takes it when it is free (and says whether it did), freeLocked gives it back.
 */
package unnamed

abstract class AbstractSharedFlowSlot {
    abstract fun allocateLocked(): Boolean

    abstract fun freeLocked()
}
