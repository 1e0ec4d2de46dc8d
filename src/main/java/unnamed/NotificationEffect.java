/*
 * The chat screen's effect for a Matrix room link, started again for each new link: the first
 * commit's pending-target coroutine (StickerSendCoroutine label 5) looks the link's room (its id or
 * alias) up in the room list; a room found opens (RoomNavigation.openRoom) and the link is taken
 * (AppEvents.pendingTarget back to null), any other goes to the room link dialog (pendingCell).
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
        return new StickerSendCoroutine(manager, (MutableStateHolder) sectionState, wideLayout, controller, (MutableStateHolder) layoutCell,
                (MutableStateHolder) pendingCell, null).invoke(scope, continuation);
    }
}
