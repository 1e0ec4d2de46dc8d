/*
 * Part of the Compose stand-in: the bring-into-view requester a text field remembers
 * (BringIntoViewRequester). The stand-in records layout nodes but places none on a screen, so no
 * scrollable parent ever has part of a child out of view: every request is already met, and
 * bringIntoView completes at once without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class LayoutMeasurer implements ViewportRequester {
    @Override
    public Object bringIntoView(Bounds rect, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
