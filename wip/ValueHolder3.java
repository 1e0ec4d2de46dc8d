/*
 * What the new-chat screen (ActionRenderer kind 0) does with the room it has found or made for the
 * person picked (kind 1): in the wide layout (enabled) the new-chat screen goes and the chat
 * screen's open-room callback shows the room beside the list; otherwise the room takes the
 * new-chat screen's place on the back stack, so back leads to where the user came from.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueHolder3 implements Function1 {
    public final byte kind;
    public boolean enabled;
    public Function1 callback;
    public Key key;

    public ValueHolder3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object roomId) {
        if (enabled) {
            ChatTabs.resumeIfVisible(key);
            callback.invoke(roomId);
        } else {
            ChatTabs.navigateToRoom((RouteController) key, (String) roomId, true);
        }
        return Unit.INSTANCE;
    }
}
