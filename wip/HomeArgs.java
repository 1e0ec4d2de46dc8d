/*
 * The content of the navigation graph's home route (the rooms tab); ScreenActionHandler fills the
 * fields before the graph is handed to the NavHost, which runs the content with the route's back
 * stack entry and the composer. It shows HomeScreen against the shared sync manager and the
 * controller (second); in the wide layout (flag) the room shown beside the list (third) is marked
 * in it, and a room tapped in it opens through the chat screen's open-room callback (first).
 * fourth and fifth are the chat screen's callbacks for a room left and for a room that takes
 * another's place, which the list's quick actions (ComposeLambda2, still in pending/) call.
 */
package unnamed;

import kotlin.Unit;

public final class HomeArgs implements ActionRendererBase {
    public boolean flag;
    public MatrixSyncManager target;
    public yx0 first;
    public e02 second;
    public String third;
    public yx0 fourth;
    public yx0 fifth;

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        HomeScreen.content(this.target, (RouteController) this.second, this.flag ? this.third : null, this.first, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
