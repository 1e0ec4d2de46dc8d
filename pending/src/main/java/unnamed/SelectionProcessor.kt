/*
 * Turns pointer movement into drag states sent through a channel, then runs one drag and ends it
 * with a fling velocity. containsSelection converts a pointer change and its historical points
 * into DragState values and offers them to channelArgument. animateSelection takes the first state
 * and merges everything still queued. It records samples in the velocity trackers, runs the drag,
 * and passes the resulting velocity to onDragStopped. channelArgument must be assigned before
 * either method runs, or reading the lateinit property throws.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SelectionProcessor : BaseProcessor {
    lateinit var channelArgument: ContentObserverFlow
    lateinit var receiverArgument: ProcessorJob

    constructor(ev: DragHelper, my: suspend (VelocityValue) -> Unit, rf: Density2) : super(ev, my, rf)

    companion object {
        /** Sign bits of both floats packed into one long; xor negates the pair. */
        private const val SIGN_BITS: Long = -0x7fffffff80000000L

        /** Drains the values already queued on [channel] and merges them into one. */
        @JvmStatic
        fun collectPending(channel: ContentObserverFlow): DragState? {
            val drain = ChannelDrain(1)
            drain.channel = channel
            // Returns null when nothing is queued. Otherwise it folds the queued states left to
            // right with union, so queued a, b, c yield a.union(b).union(c).
            var combined: DragState? = null
            val it = CollectionUtils.iterate(CollectionUtils.lazySequence(DrainBlock(drain, null)).block)
            while (it.hasNext()) {
                var next = it.next() as DragState
                if (combined != null) {
                    next = combined.union(next)
                }
                combined = next
            }
            return combined
        }
    }

    suspend fun animateSelection(ev: DragHelper, x: DragState) {
        val total = Ref.ObjectRef<DragState>()
        total.element = x
        val tracker = velocityTracker
        // delta packs two floats, with x in the high 32 bits and y in the low 32 bits. Each half
        // goes to its own tracker, stamped with the event's uptime.
        tracker.xTracker.addDataPoint(x.uptimeMillis, Float.fromBits((x.delta shr 32).toInt()))
        tracker.yTracker.addDataPoint(x.uptimeMillis, Float.fromBits((x.delta and 0xffffffffL).toInt()))
        val pending = collectPending(channelArgument)
        if (pending != null) {
            tracker.xTracker.addDataPoint(pending.uptimeMillis, Float.fromBits((pending.delta shr 32).toInt()))
            tracker.yTracker.addDataPoint(pending.uptimeMillis, Float.fromBits((pending.delta and 0xffffffffL).toInt()))
            // Everything drained from the channel counts as one velocity sample and is folded into
            // the running total.
            total.element = total.element.union(pending)
        }
        // The total is held in an ObjectRef so the drag lambda can share it.
        runDrag(DragLambda(this, ev, total, null, 16))
        // Velocity is calculated with no maximum cap, and both axes are packed into one value for
        // onDragStopped.
        val velocity = FloatPacking.pack(
            tracker.xTracker.calculateVelocity(Float.MAX_VALUE),
            tracker.yTracker.calculateVelocity(Float.MAX_VALUE),
        )
        onDragStopped(VelocityValue(velocity))
    }

    fun containsSelection(ge: SearchRequest): Boolean {
        val channel = channelArgument
        val change = ListUtils.firstOrNull(ge.changes) as PointerChange?
        var sent = false
        if (change != null) {
            val helper = dragHelper
            val points = change.historical()
            for (index in 0 until points.size) {
                val point: HistoricalPoint = points[index]
                val delta = point.delta xor SIGN_BITS
                // Points with zero offset along the helper's axis are skipped.
                if (helper.axisValue(helper.axisOffset(delta)) != 0f) {
                    // sent becomes true after any successful offer and stays true, because a later
                    // failed offer cannot clear it.
                    sent = channel.offer(DragState(delta, point.uptimeMillis, false)) !is ChannelFailure || sent
                }
            }
            val delta = change.delta xor SIGN_BITS
            // Event type 12 marks the final change of the gesture; it is always forwarded.
            val isFinal = ge.type == 12
            if (helper.axisValue(helper.axisOffset(delta)) != 0f || isFinal) {
                sent = channel.offer(DragState(delta, change.uptimeMillis, isFinal)) !is ChannelFailure || sent
            }
        }
        // Also true when consumed is already set, which is the only deciding factor if there is no
        // change.
        return sent || consumed
    }
}
