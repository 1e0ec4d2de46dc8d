/*
 * Animates a bottom sheet drag from its current offset toward the offset measured for the given
 * anchor, passing threshold and policy on to the animator.
 */
package unnamed

class ThresholdCoroutine(val owner: BottomSheetState, val threshold: Float, val policy: ContentSlot) : suspend (DragScope, AnchorSet, Anchor) -> Unit {
    override suspend fun invoke(scope: DragScope, anchors: AnchorSet, anchor: Anchor) {
        val target = anchors.measure(anchor)
        // A NaN target skips the animation entirely.
        if (!target.isNaN()) {
            val current = FloatBox()
            // A NaN offset starts the animation from 0, and the callback keeps the box so it can
            // track the last offset.
            current.value = if (owner.dragState.offset.read().isNaN()) 0.0F else owner.dragState.offset.read()
            val callback = DragCallback(1)
            callback.scope = scope
            callback.lastOffset = current
            Animator.animate(current.value, target, threshold, policy, callback)
        }
    }
}
