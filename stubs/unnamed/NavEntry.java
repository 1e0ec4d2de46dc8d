/*
 * Stand-in for androidx.navigation (served only by Google's repository): the name the entry
 * restoring callback gives a back stack entry (BackStackEntry), whose destination it reads.
 */
package unnamed;

public abstract class NavEntry {
    public final RouteDestination destination;

    NavEntry(RouteDestination destination) {
        this.destination = destination;
    }
}
