/*
 * Part of the Compose stand-in: the read tracking of a snapshot flow (kind 3). Its read observer
 * (ReadHook) notes each state object the flow's block reads in reads; its apply observer (ApplyHook,
 * a Handler2) is registered with the snapshot registry for as long as applyHandle holds it.
 * stopTracking forgets the reads of the pass that was tracked for a change channel; dispose takes
 * the apply observer off the registry.
 */
package unnamed

import java.util.Collections

class SnapshotReadTracker(@Suppress("UNUSED_PARAMETER") kind: Int) : ReadTracker {
    @JvmField var readObserver: ReadObserver? = null
    @JvmField var applyHandle: JobRef? = null
    @JvmField val reads: MutableSet<Any> = Collections.synchronizedSet(HashSet())

    override fun stopTracking(changes: Any?) {
        reads.clear()
    }

    override fun dispose() {
        applyHandle?.dispose()
        applyHandle = null
    }
}
