/*
 * The app lock's settings from the "app_lock" prefs: the lock delay, whether screenshots and the
 * recents preview are hidden, whether notifications show message content (null until chosen),
 * and whether an older PIN lock ("pin_hash") is set. ChatCtrlApp reads them at start into states
 * that the settings screen and MainActivity read; holder hands the lock settings the graph.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class AppLockSettings {
    public Function0 holder;
    public Context context;
    public SharedPreferences prefs;
    public MutableState lockDelay;
    public MutableState hideScreenshots;
    public MutableState hideRecents;
    public MutableState notificationContent;
    public MutableState pinSet;

    /**
     * The tag is the one R8 gives the classes it merged into this one; the settings have one form.
     */
    public AppLockSettings(int tag) {
    }

    /** Whether a PIN lock is set in these settings, whatever the vault holds. */
    public boolean hasPinLock() {
        return (Boolean) pinSet.getValue();
    }

    /** Whether the app's windows are kept out of screenshots. */
    public boolean hidesScreens() {
        return (Boolean) hideScreenshots.getValue();
    }

    public LockDelay lockDelayState() {
        return (LockDelay) lockDelay.getValue();
    }

    // The older PIN lock ("pin_hash") counts its failures in these prefs ("pin_failed", written by
    // its check) and keeps its lockout here as the vault keeps its own (AppLockVault.lockoutEnd).

    public void startLockout(long ms) {
        SharedPreferences.Editor edit = prefs.edit();
        AppLockVault.startLockout(edit, context, ms);
        edit.commit();
    }

    /** The end of the older lock's running lockout on the elapsedRealtime clock, 0 when none. */
    public long lockedUntil() {
        return AppLockVault.lockoutEnd(prefs, context);
    }

    /**
     * Whether notifications show message content: as chosen, or, until chosen, only while no PIN
     * lock is set (the vault's or the older one), as the notifier decides it.
     */
    public boolean isEnabled() {
        Boolean chosen = (Boolean) notificationContent.getValue();
        if (chosen != null) {
            return chosen;
        }
        return !(((SessionController) holder.invoke()).session.hasPin() || hasPinLock());
    }
}
