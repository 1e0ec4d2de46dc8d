/*
 * The chat screen's effect for a tapped notification's room, started again for each new value of
 * the notification flow: the room opens (see ChatTabEffectsKt.openNotifiedRoom).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RouteEventEffect implements EffectBlock {
    private final MutableCell routeState;
    private final boolean wideLayout;
    private final RouteController controller;
    private final MutableCell layoutCell;

    public RouteEventEffect(MutableCell routeState, boolean wideLayout, RouteController controller, MutableCell layoutCell, Continuation completion) {
        this.routeState = routeState;
        this.wideLayout = wideLayout;
        this.controller = controller;
        this.layoutCell = layoutCell;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ChatTabEffectsKt.openNotifiedRoom(routeState, wideLayout, controller, layoutCell, (Continuation) continuation);
    }
}
