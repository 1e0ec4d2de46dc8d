/*
 * The chat screen's effect for its layout, started again when the layout turns wide or narrow: the
 * open room moves beside the list or becomes a screen of its own (see ChatTabEffectsKt.switchLayout).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LayoutModeEffect implements EffectBlock {
    private final boolean wideLayout;
    private final RouteController controller;
    private final MutableCell layoutCell;

    public LayoutModeEffect(boolean wideLayout, RouteController controller, MutableCell layoutCell, Continuation completion) {
        this.wideLayout = wideLayout;
        this.controller = controller;
        this.layoutCell = layoutCell;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ChatTabEffectsKt.switchLayout(wideLayout, controller, layoutCell, (Continuation) continuation);
    }
}
