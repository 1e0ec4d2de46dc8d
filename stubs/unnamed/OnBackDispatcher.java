/*
 * Stand-in for the dispatcher inside androidx.activity's OnBackPressedDispatcher (served only by
 * Google's repository): it keeps the registered back-press handlers (register) and hands a back
 * press to the last registered one that is active, or runs the fallback (the activity's own back
 * action) when none is. The platform back callbacks installed with it (install; 1 for the default
 * one, 0 for an overlay one) are registered with the window while an active handler is there to
 * take the press; no handler here asks for the overlay.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OnBackDispatcher {
    private final Runnable fallback;
    private final List<CallbackEntry> entries = new ArrayList<>();
    private final List<BackRegistration> defaultRegistrations = new ArrayList<>();

    public OnBackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public static void register(OnBackDispatcher dispatcher, CallbackEntry entry) {
        entry.dispatcher = dispatcher;
        synchronized (dispatcher.entries) {
            dispatcher.entries.add(entry);
        }
        dispatcher.update();
    }

    public void install(BackRegistration registration, int isDefault) {
        registration.backDispatcher = this;
        if (isDefault == 1) {
            defaultRegistrations.add(registration);
            registration.setRegistered(hasActive());
        }
    }

    void remove(CallbackEntry entry) {
        synchronized (entries) {
            entries.remove(entry);
        }
        update();
    }

    void update() {
        boolean active = hasActive();
        for (BackRegistration registration : defaultRegistrations) {
            registration.setRegistered(active);
        }
    }

    /** The back press: the last active handler takes it, else the fallback. */
    public void onBackPressed() {
        CallbackEntry taker = null;
        synchronized (entries) {
            for (int i = entries.size() - 1; i >= 0 && taker == null; i--) {
                if (entries.get(i).isActive()) {
                    taker = entries.get(i);
                }
            }
        }
        if (taker != null) {
            taker.record.handleOnBackPressed();
        } else if (fallback != null) {
            fallback.run();
        }
    }

    private boolean hasActive() {
        synchronized (entries) {
            for (CallbackEntry entry : entries) {
                if (entry.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }
}
