/*
 * Stand-in for androidx.navigation's NavGraphBuilder (served only by Google's repository): the
 * destinations a NavHost's builder registers, in order. A route is read against them in that order.
 */
package unnamed;

import java.util.ArrayList;

public final class NavigationBuilder {
    public final ArrayList<RouteDestination> destinations = new ArrayList<>();
}
