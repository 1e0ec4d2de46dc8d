/*
 * Stand-in for androidx.activity's OnBackPressedCallback (served only by Google's repository): a
 * back-press handler, which gets the back press (handleOnBackPressed) while it is enabled and its
 * owner started. entries are its registrations with dispatchers, handles their lifecycle ties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CallbackRecord {
    public boolean enabled;
    public final List<CallbackEntry> entries = new ArrayList<>();
    public final List<CallbackHandle> handles = new ArrayList<>();

    public CallbackRecord(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (CallbackEntry entry : entries) {
            entry.enabled = enabled;
            entry.refresh(true);
        }
    }
}
