/*
 * Stand-in for androidx.navigation's NavOptionsBuilder (served only by Google's repository): what a
 * navigate call's options lambda asks for. popUpTo names the destination route pattern to pop back
 * to first (itself too when inclusive; saveState keeps what is popped for a later restoreState);
 * launchSingleTop reuses the top entry when it is already the destination.
 */
package unnamed;

public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean restoreState;
    String popUpTo;
    boolean inclusive;
    boolean saveState;

    public void popUpTo(String route, boolean inclusive, boolean saveState) {
        this.popUpTo = route;
        this.inclusive = inclusive;
        this.saveState = saveState;
    }
}
