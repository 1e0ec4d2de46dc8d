/*
 * The pulse appearance settings, as SwitchAction's kinds 14 and 15 change them: whether the
 * wallpaper gives the accent colour ("wallpaper_accent") and whether transparency is reduced
 * ("reduce_transparency"), each a state the settings screen reads, kept in the "appearance" prefs
 * once those are loaded. A change writes the state first and the prefs after, skipping them while
 * no prefs are loaded. The settings screen loads them (ServiceRegistry.services()), so its pulse
 * section's switches start from what was kept.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class AppearanceSettings {
    public static final MutableState wallpaperAccent = new SnapshotState(Boolean.FALSE);
    public static final MutableState reduceTransparency = new SnapshotState(Boolean.FALSE);
    public static SharedPreferences prefs;

    private AppearanceSettings() {
    }

    /** Reads the kept values into the states, then publishes the prefs that changes write to. */
    public static void load(Context context) {
        SharedPreferences loaded = context.getSharedPreferences("appearance", 0);
        wallpaperAccent.setValue(loaded.getBoolean("wallpaper_accent", false));
        reduceTransparency.setValue(loaded.getBoolean("reduce_transparency", false));
        VarHandle.storeStoreFence();
        prefs = loaded;
    }

    /**
     * One switch's change, as SwitchAction's kinds 14 and 15 make it: the state first, then the
     * prefs under key. The pulse section's switches call this while SwitchAction waits in pending/
     * (its kind 25 calls a ValueConverter member the first commit's ValueConverter lacks).
     */
    public static Unit store(MutableState state, String key, Boolean on) {
        state.setValue(on);
        SharedPreferences current = prefs;
        if (current != null) {
            current.edit().putBoolean(key, on).apply();
        }
        return Unit.INSTANCE;
    }
}
