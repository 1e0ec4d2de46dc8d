/*
 * Stand-in for androidx.navigation's NavDestination workings (served only by Google's repository):
 * a destination's route pattern and its id, which is the pattern's hash as Navigation gives route
 * destinations. RouteDestination reaches it as spec and as node.
 */
package unnamed;

public final class DestinationSpec {
    public final Object route;
    public final int id;

    public DestinationSpec(String route) {
        this.route = route;
        this.id = route.hashCode();
    }
}
