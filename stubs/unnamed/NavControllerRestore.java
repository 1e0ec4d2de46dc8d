/*
 * Stand-in for navigation-compose's NavController saver (served only by Google's repository), its
 * restore half: a controller for the current Context, made again from the Bundle that the save half
 * (ComposeLambda kind 23) wrote; its back stack comes back when the NavHost sets the graph. See
 * NavigationController.restoreState.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class NavControllerRestore implements Function1<Object, Object> {
    public Context context;

    @Override
    public final Object invoke(Object saved) {
        RouteController controller = new RouteController(context);
        controller.controller.restoreState((Bundle) saved);
        return controller;
    }
}
