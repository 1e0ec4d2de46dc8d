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

    /** Takes it out of every dispatcher it was added to, and unties it from their lifecycles. */
    public final void remove() {
        for (CallbackHandle handle : handles) {
            handle.lifecycle.removeObserver(handle.observer);
        }
        handles.clear();
        for (CallbackEntry entry : new ArrayList<>(entries)) {
            entries.remove(entry);
            if (entry.dispatcher != null) {
                entry.dispatcher.remove(entry);
            }
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (CallbackEntry entry : entries) {
            entry.enabled = enabled;
            entry.refresh(true);
        }
    }
}
