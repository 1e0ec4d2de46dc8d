/*
 * Function reference that binds a tab route and a navigation key. On each call it forwards both,
 * with the argument's int value, to ChatTabs.ensureTabRoute and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectTabFunction extends SuspendFunctionBase implements Function1 {

    public final byte kind;
    public final String tabRoute;
    public final Key navController;

    public SelectTabFunction(String tabRoute, Key navController, byte kind) {
        // Hands the base class the arity 1, the owning class, and the referenced function's name
        // and signature.
        super(1, AppContainer.class, "selectTab", "MainNav$selectTab(Ljava/lang/String;Landroidx/navigation/NavHostController;I)V", 0);
        this.kind = kind;
        this.tabRoute = tabRoute;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Key controller = navController;
        String route = tabRoute;
        switch (kind) {
            case 0: {
                // The argument must be a Number; intValue narrows it. Every kind value makes this
                // same call.
                ChatTabs.ensureTabRoute(route, controller, ((Number) p1).intValue());
                return unit;
            }
            default: {
                ChatTabs.ensureTabRoute(route, controller, ((Number) p1).intValue());
                return unit;
            }
        }
    }
}
