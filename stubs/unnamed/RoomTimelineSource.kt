/*
 * Stand-in for material3's tooltip state as its show puts a tooltip up (RoomCoroutine2 kind 3):
 * state is the tooltip's visibility, whose pending target the show sets to visible, and
 * continuation the show that waits until the tooltip is hidden again (InputBlocker.release, the
 * same state's dismissal).
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

interface RoomTimelineSource : InputBlocker {
    val state: TooltipVisibility

    var continuation: CancellableContinuation<Unit>?

    /** The tooltip's visibility transition: pending is the visibility it moves to. */
    interface TooltipVisibility {
        val pending: MutableState<Any?>
    }
}
