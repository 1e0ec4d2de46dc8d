/*
 * Restart blocks of the chat screen's composables, chosen by kind; each keeps the arguments of the
 * call it reruns. Kind 2 reruns ChatTabs.roomDialog with the same link, servers, bridge and actions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomDialogRecompose implements Function2<Object, Object, Object> {
    public final byte kind;
    public String route;
    public java.util.List items;
    public ClientBridge client;
    public ComposeAction onBack;
    public ComposeAction onForward;

    public RoomDialogRecompose(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatTabs.roomDialog(route, items, client, onBack, onForward, (Composer2) composer, StateFactory.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
