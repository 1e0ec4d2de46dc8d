/*
 * Part of the Compose stand-in: a snapshot flow's reader (kind 27). read runs the flow's block in a
 * nested snapshot whose read observer is the tracker's, so that the states the block reads are
 * noted afresh on every pass; changes is the channel the tracker's apply observer signals.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class SnapshotReader(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField var tracker: Any? = null

    fun read(changes: Channel<Any?>, block: () -> Any?): Any? {
        val current = tracker as SnapshotReadTracker
        current.stopTracking(changes)
        val snapshot = SnapshotRegistry.currentSnapshot().takeNestedSnapshot(current.readObserver)
        try {
            val previous = snapshot.makeCurrent()
            try {
                return block()
            } finally {
                CrossThread.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
    }
}
