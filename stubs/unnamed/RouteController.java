/*
 * Stand-in for androidx.navigation's NavHostController (served only by Google's repository): the
 * controller the chat screen remembers and hands to its NavHost, its tabs and its actions, under
 * all the names they give it (Key, e02, NavHandle, NavControllerState). The back stack and the
 * graph live in NavigationController, which the screens also read as graph.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class RouteController extends NavControllerState implements Key, e02, NavHandle {
    public final Context context;
    public final NavigationController graph;

    public RouteController(Context context) {
        super(new NavigationController());
        this.context = context;
        this.graph = controller;
    }

    /** Goes to the first destination whose pattern route matches, as the options lambda asks. */
    @Override
    public final void navigate(String route, Function1 options) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        if (options != null) {
            options.invoke(builder);
        }
        controller.navigate(route, builder);
    }

    public final RouteEntry previousEntry() {
        return controller.previousEntry();
    }

    /** Pops the current entry; false when the back stack was empty. */
    public final boolean popBackStack() {
        return controller.popCurrent();
    }

    /** Up from the start destination leaves the app's graph, which the NavHost does not do. */
    public static boolean navigateUp(RouteController controller) {
        return controller.previousEntry() != null && controller.popBackStack();
    }

    /** Pops the entries above the topmost one of the route pattern; false when there is none. */
    public static boolean popTo(RouteController controller, String route) {
        return controller.controller.popBackStack(route, false, false);
    }
}
