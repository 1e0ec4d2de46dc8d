/*
 * The content of the navigation graph's routes of one room, chosen by the byte kind fixed at
 * construction: 0 room/{roomId}?focus={focus}, 1 thread/{roomId}/{rootId}, 2 details/{roomId}, 3
 * gallery/{roomId} and 4 media. Each takes the shared sync manager (target), the controller (first)
 * and one callback of the chat screen (second): for the room, the thread and the gallery the one
 * that opens a room in place of the screen leading to it, for the details the one for a room left,
 * for the media viewer the action that closes it. ScreenActionHandler fills the fields before the
 * graph is handed to the NavHost, which runs the content with the route's back stack entry and the
 * composer.
 */
package unnamed;

import kotlin.Unit;

public final class KeyedRoute implements ActionRendererBase {
    public MatrixSyncManager target;
    public e02 first;
    public Object second;
    public final byte kind;

    public KeyedRoute(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        RouteScreens.keyed(this.kind, this.target, (RouteController) this.first, this.second, (RouteEntry) entry, (Composer) composer);
        return Unit.INSTANCE;
    }
}
