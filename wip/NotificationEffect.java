/*
 * The chat screen's effect for a Matrix room link, started again for each new link: a joined room
 * opens, any other goes to the room link dialog (see ChatTabEffectsKt.openRoomLink).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NotificationEffect implements EffectBlock {
    private final MatrixSyncManager manager;
    private final MutableCell sectionState;
    private final boolean wideLayout;
    private final RouteController controller;
    private final MutableCell layoutCell;
    private final MutableCell pendingCell;

    public NotificationEffect(MatrixSyncManager manager, MutableCell sectionState, boolean wideLayout, RouteController controller, MutableCell layoutCell,
            MutableCell pendingCell, Continuation completion) {
        this.manager = manager;
        this.sectionState = sectionState;
        this.wideLayout = wideLayout;
        this.controller = controller;
        this.layoutCell = layoutCell;
        this.pendingCell = pendingCell;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ChatTabEffectsKt.openRoomLink(manager, sectionState, wideLayout, controller, layoutCell, pendingCell, (Continuation) continuation);
    }
}
