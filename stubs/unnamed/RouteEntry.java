/*
 * Stand-in for androidx.navigation's NavBackStackEntry under the name the chat screen reads the
 * current entry by; see BackStackEntry.
 */
package unnamed;

import android.os.Bundle;

public final class RouteEntry extends BackStackEntry {
    RouteEntry(String id, RouteDestination destination, Bundle arguments, Bundle savedState) {
        super(id, destination, arguments, savedState);
    }
}
