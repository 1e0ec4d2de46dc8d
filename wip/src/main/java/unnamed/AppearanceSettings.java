/*
 * The pulse appearance settings (J62), as SwitchAction's kinds 14 and 15 change them: whether the
 * wallpaper gives the accent colour ("wallpaper_accent") and whether transparency is reduced
 * ("reduce_transparency"), each a state the screens read, kept in prefs once those are loaded. The
 * switches write the state first and the prefs after, skipping them while no prefs are loaded.
 * Nothing in the build reads these yet (the pulse theme and its section's rows are not in the
 * first commit), and SwitchAction waits in pending/: this waits here with it.
 */
package unnamed;

import android.content.SharedPreferences;

public final class AppearanceSettings {
    public static final MutableState wallpaperAccent = new SnapshotState(Boolean.FALSE);
    public static final MutableState reduceTransparency = new SnapshotState(Boolean.FALSE);
    public static SharedPreferences prefs;

    private AppearanceSettings() {
    }
}
