/*
 * The chat screen's content (kind 2), the same in both layouts: its navigation host
 * (ChatTabs.chatNavHost) with the routes, given the session, whether the layout is wide, the room
 * shown beside the list in the wide layout, and the actions the routes' screens call: open a room
 * as the list opens it (beside the list in the wide layout, on top otherwise), leave a room's
 * screens once the room is left, open a room in place of the screen that leads to it, close the
 * media viewer, and go to one of the tabs (the new-chat screen's way to the public rooms, the
 * explore tab's way back to the rooms beside which a joined room shows), the shown one being
 * currentRoute.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentHostLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public RouteController controller;
    public MatrixSyncManager manager;
    public boolean wideLayout;
    public MutableCell layoutCell;
    public String currentRoute;
    public MutableCell roomCell;

    public ContentHostLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RouteController routes = controller;
        boolean wide = wideLayout;
        MutableCell beside = layoutCell;
        yx0 onOpen = roomId -> {
            ChatTabs.openRoom(wide, routes, beside, (String) roomId);
            return Unit.INSTANCE;
        };
        yx0 onLeft = roomId -> {
            if (roomId != null && roomId.equals(beside.getValue())) {
                beside.setValue(null);
            }
            ChatTabs.popToIfResumed(routes, "home");
            return Unit.INSTANCE;
        };
        yx0 onReplace = roomId -> {
            ChatTabs.navigateToRoom(routes, (String) roomId, true);
            return Unit.INSTANCE;
        };
        ComposeAction onClose = () -> {
            ChatTabs.popIfResumed(routes);
            return Unit.INSTANCE;
        };
        yx0 onTab = new TabSelectLambda(currentRoute, routes, (byte) 0);
        String shownBeside = wide ? (String) beside.getValue() : null;
        // The session is passed as unchanged (16, its place in the flags): the host then reads the
        // same places on its first pass as when it recomposes on its own.
        ChatTabs.chatNavHost(routes, manager, wide, shownBeside, onLeft, onOpen, onReplace, onClose, onTab, composer, 16);
        return Unit.INSTANCE;
    }
}
