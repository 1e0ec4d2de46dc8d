/*
 * The items of the chat screen's side rail in the wide layout, run in the rail's ColumnScope: the
 * tabs, the one shown (selectedIndex) selected; a tap goes to that tab unless it is the route shown
 * (ChatTabs.selectTab, through SelectTabFunction).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RailContentLambda implements Function3<Object, Object, Object, Object> {
    public int selectedIndex;
    public String currentRoute;
    public RouteController controller;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TabItems.items(selectedIndex, new SelectTabFunction(currentRoute, controller, (byte) 0), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
