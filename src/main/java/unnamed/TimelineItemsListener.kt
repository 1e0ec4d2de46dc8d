/*
 * Receives the timeline's diffs from the SDK and queues each batch, unchanged and in order, on the
 * presenter's channel, where the item loading (RoomInfoUpdateTask kind 23) replays them. The
 * channel is unbounded, so the SDK's callback thread never waits; after dispose closes it, a late
 * batch is dropped.
 */
package unnamed

import org.matrix.rustcomponents.sdk.TimelineDiff
import org.matrix.rustcomponents.sdk.TimelineListener

class TimelineItemsListener(private val presenter: TimelinePresenter) : TimelineListener {
    override fun onUpdate(diff: List<TimelineDiff>) {
        presenter.itemsChannel.trySend(diff)
    }
}
