/*
 * Stand-in for androidx.navigation (served only by Google's repository): one of the names the
 * screens give the NavHostController, which RouteController is. The tab and link actions reach the
 * controller by this name and navigate with no options (navigateTo is navigate's default form).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Key {
    void navigate(String route, Function1 options);

    static void navigateTo(Key controller, String route) {
        controller.navigate(route, null);
    }
}
