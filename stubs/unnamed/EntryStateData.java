/*
 * Stand-in for the saved form of a navigation back stack entry (androidx.navigation is served only
 * by Google's repository): its id, its destination's id, its arguments and its saved state.
 */
package unnamed;

import android.os.Bundle;

public final class EntryStateData {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    EntryStateData(String id, int destinationId, Bundle args, Bundle savedState) {
        this.id = id;
        this.destinationId = destinationId;
        this.args = args;
        this.savedState = savedState;
    }
}
