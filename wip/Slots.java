/*
 * What the explore tab (ActionRenderer kind 1) does with a room of the directory that the user has
 * joined or is in (kind 1): in the wide layout (enabled) the rooms tab comes back (extraCallback,
 * the chat screen's tab action, given tab 0) and the chat screen's open-room callback shows the room
 * beside the list; otherwise the room opens over the explore tab, which back returns to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Slots implements Function1 {
    public final byte kind;
    public boolean enabled;
    public Function1 callback;
    public Function1 extraCallback;
    public Key key;

    public Slots(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object roomId) {
        if (enabled) {
            extraCallback.invoke(0);
            callback.invoke(roomId);
        } else {
            ChatTabs.navigateToRoom((RouteController) key, (String) roomId, false);
        }
        return Unit.INSTANCE;
    }
}
