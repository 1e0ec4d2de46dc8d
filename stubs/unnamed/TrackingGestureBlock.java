/*
 * Part of the Compose stand-in (Compose foundation's gesture detectors, served only by Google's
 * repository): the handling of one tap or press gesture, run once per gesture by
 * GestureSupport.runPointerBlock, with the press scope made for the pointer input scope and the
 * callbacks it reports to (StickerSendCoroutine's label 15 builds it). Nothing in the tree builds
 * label 15, and the stand-in routes no pointer events, so which callback a gesture reaches can't be
 * worked out; it refuses rather than guess.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TrackingGestureBlock implements SuspendBlock {
    public final Object scope;
    public final GestureScopeWrapper pressScope;
    public final Function1 first;
    public final DragHandler handler;
    public final Function1 second;

    public TrackingGestureBlock(Object scope, GestureScopeWrapper pressScope, Function1 first, DragHandler handler,
            Function1 second, Continuation completion) {
        this.scope = scope;
        this.pressScope = pressScope;
        this.first = first;
        this.handler = handler;
        this.second = second;
    }

    @Override
    public Object invoke(Object gestureScope, Object continuation) {
        throw new UnsupportedOperationException("No screen in the tree handles tap gestures (TrackingGestureBlock)");
    }
}
