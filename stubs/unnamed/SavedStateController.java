/*
 * Stand-in for the SavedStateRegistryController of a navigation back stack entry (androidx
 * savedstate is served only by Google's repository). An entry brought back from a saved back stack
 * carries the state saved with it, and saving it again writes that state out.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateController {
    private final Bundle state;

    SavedStateController(Bundle state) {
        this.state = state == null ? new Bundle() : state;
    }

    public void save(Bundle out) {
        out.putAll(state);
    }
}
