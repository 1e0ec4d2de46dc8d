/*
 * Part of the Compose stand-in: a snapshot flow's read observer (kind 12): each state object read
 * while its snapshot is current is noted in the tracker's reads.
 */
package unnamed

class ReadHook(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val tracker: SnapshotReadTracker,
) : ReadObserver {

    override fun onRead(state: Any) {
        tracker.reads.add(state)
    }
}
