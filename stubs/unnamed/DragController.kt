/*
 * Part of the Compose stand-in (Compose foundation's drag handling, served only by Google's
 * repository): what a drag that scrolls keeps while it runs. Pointer deltas arrive on events, in
 * order, the last of them final; the drag dispatches them along axis and feeds their positions to
 * velocityTracker for the fling that follows.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class DragController(@JvmField val axis: ScrollAxis) {
    @JvmField
    val events: Channel<DragDelta> = Channel(Channel.UNLIMITED)

    @JvmField
    val velocityTracker: VelocityPair = VelocityPair()

    companion object {
        /** The next delta already queued on events, or null when none is, without waiting. */
        @JvmStatic
        fun pollEvent(events: Channel<DragDelta>): DragDelta? = events.tryReceive().getOrNull()
    }
}
