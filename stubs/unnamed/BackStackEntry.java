/*
 * Stand-in for androidx.navigation's NavBackStackEntry (served only by Google's repository): one
 * visit of a destination on the controller's back stack, with its id, the destination and its
 * workings (arguments, lifecycle, saved state), which the screens reach as owner and as stateHolder.
 * The controller makes RouteEntry, the last of its names, so every cast holds.
 */
package unnamed;

import android.os.Bundle;

public class BackStackEntry extends NavEntry implements StackEntry {
    public final String id;
    public final EntryStateHolder owner;
    public final EntryStateHolder stateHolder;

    BackStackEntry(String id, RouteDestination destination, Bundle arguments, Bundle savedState) {
        super(destination);
        this.id = id;
        this.owner = new EntryStateHolder(arguments, savedState);
        this.stateHolder = owner;
    }
}
