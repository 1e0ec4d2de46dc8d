/*
 * Stand-in for androidx.navigation's NavBackStackEntryState (served only by Google's repository):
 * an entry of a back stack that was popped with its state saved, to be brought back when its
 * destination is navigated to with restoreState.
 */
package unnamed;

import android.os.Bundle;

public final class SavedEntry {
    public final EntryStateData data;

    SavedEntry(BackStackEntry entry) {
        Bundle savedState = new Bundle();
        entry.stateHolder.savedStateController.save(savedState);
        this.data = new EntryStateData(entry.id, entry.destination.node.id, entry.stateHolder.getArguments(), savedState);
    }
}
