/*
 * The options of a navigate call that opens a room, chosen by kind. Kind 1 replaces the current
 * entry when replaceCurrent is set (the room takes the place of the screen it was opened from), and
 * otherwise pushes the room on top of it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomNavOptions implements Function1 {
    public final byte kind;
    public RouteController controller;
    public boolean replaceCurrent;

    public RoomNavOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        NavOptionsBuilder options = (NavOptionsBuilder) arg;
        RouteEntry entry = controller.graph.currentEntry();
        if (replaceCurrent && entry != null) {
            options.popUpTo((String) entry.destination.spec.route, true, false);
        }
        return Unit.INSTANCE;
    }
}
