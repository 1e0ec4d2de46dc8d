/*
 * The content of the navigation graph's user and createroom routes, chosen by the byte kind fixed at
 * construction; ScreenActionHandler fills the fields before the graph is handed to the NavHost,
 * which runs the content with the route's back stack entry and the composer. Kind 1 shows the
 * new-room screen against the shared sync manager and the controller, which the screen replaces
 * with the room it made. Kind 0, the user route, shows the person the route names (UserScreen),
 * whose direct chat opens through the chat screen's open-room callback (third).
 */
package unnamed;

import kotlin.Unit;

public final class UserRoute implements ActionRendererBase {
    public MatrixSyncManager target;
    public e02 first;
    /** The enabled flag the chat screen passes down; the user screen reads it. */
    public boolean second;
    /** The chat screen's open-room callback; the user screen calls it. */
    public yx0 third;
    public final byte kind;

    public UserRoute(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (this.kind == 1) {
            CreateRoomScreen.content(this.target, (RouteController) this.first, (Composer) composer, 0);
        } else {
            UserScreen.content(this.target, (RouteController) this.first, this.third, (RouteEntry) entry, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
