/*
 * Part of the Compose stand-in: what a snapshot flow's reader tracks state reads with
 * (SnapshotReadTracker): stopTracking ends the tracking a change channel asked for, and dispose
 * lets go of the tracker for good.
 */
package unnamed

interface ReadTracker {
    fun stopTracking(changes: Any?)

    fun dispose()
}
