/*
 * Part of the Compose stand-in: a bring-into-view requester as the text field's coroutines call
 * it: bringIntoView asks the scrollable parents to show rect, and gives Unit once they have or the
 * suspended marker while they move, resuming continuation then. LayoutMeasurer is the requester a
 * field remembers.
 */
package unnamed

import kotlin.coroutines.Continuation

interface ViewportRequester {
    fun bringIntoView(rect: Bounds, continuation: Continuation<Unit>): Any?
}
