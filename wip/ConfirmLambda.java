/*
 * The confirm of the chat screen's room link dialog: the dialog closes and, on the screen's scope,
 * the room is joined through the link's servers and opened; a failure goes to the message dialog
 * (see ChatTabEffectsKt.joinRoomLink).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ConfirmLambda implements ComposeAction {
    public CoroutineScope3 scope;
    public MutableCell pendingCell;
    public ClientBridge client;
    public NotificationSection pending;
    public boolean wideLayout;
    public RouteController controller;
    public MutableCell layoutCell;
    public MutableCell messageCell;

    @Override
    public final Object invoke() {
        pendingCell.setValue(null);
        ClientBridge bridge = client;
        NotificationSection link = pending;
        boolean wide = wideLayout;
        RouteController routes = controller;
        MutableCell roomCell = layoutCell;
        MutableCell message = messageCell;
        BuildersKt.launch((CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> ChatTabEffectsKt.joinRoomLink(bridge, link, wide, routes, roomCell, message, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
