/*
 * The content of the navigation graph's routes that take only the shared sync manager (target) and
 * the controller (first), chosen by the byte kind fixed at construction: 0 members/{roomId}, 1 you,
 * 2 settings, 3 security, 4 verify?user={user}&start={start}, 5 search/{roomId}, 6 devices and 7
 * linkdevice. ScreenActionHandler fills the fields before the graph is handed to the NavHost, which
 * runs the content with the route's back stack entry and the composer.
 */
package unnamed;

import kotlin.Unit;

public final class SimpleRoute implements ActionRendererBase {
    public MatrixSyncManager target;
    public e02 first;
    public final byte kind;

    public SimpleRoute(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        RouteScreens.simple(this.kind, this.target, (RouteController) this.first, (RouteEntry) entry, (Composer) composer);
        return Unit.INSTANCE;
    }
}
