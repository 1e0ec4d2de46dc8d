/*
 * Part of the Compose stand-in (Compose foundation's gesture detectors, served only by Google's
 * repository): the handling of one gesture on a text field, run once per gesture by
 * GestureSupport.runPointerBlock (StickerSendCoroutine's label 14 builds kind 2 with the coroutine
 * scope it launches in, the field's state, its offset state and the press scope). Nothing in the
 * tree builds label 14, and the stand-in routes no pointer events, so what the gesture does with
 * them can't be worked out; it refuses rather than guess.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class GestureBlock implements SuspendBlock {
    public final Object scope;
    public final TextFieldController controller;
    public final OffsetState offsetState;
    public final GestureScopeWrapper pressScope;
    public final byte kind;

    public GestureBlock(Object scope, TextFieldController controller, OffsetState offsetState,
            GestureScopeWrapper pressScope, Continuation completion, byte kind) {
        this.scope = scope;
        this.controller = controller;
        this.offsetState = offsetState;
        this.pressScope = pressScope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object gestureScope, Object continuation) {
        throw new UnsupportedOperationException("No screen in the tree handles text field gestures (GestureBlock kind " + kind + ")");
    }
}
