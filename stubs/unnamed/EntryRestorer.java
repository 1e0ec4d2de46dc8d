/*
 * Stand-in for androidx.navigation (served only by Google's repository): the controller as the
 * callback that restores a saved back stack sees it; restore puts entry back on the back stack at
 * destination with its arguments, after the entries (restored) that were saved before it.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public interface EntryRestorer {
    void restore(RouteDestination destination, Bundle arguments, NavEntry entry, List restored);
}
