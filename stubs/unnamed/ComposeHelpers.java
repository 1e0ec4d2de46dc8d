/*
 * Stand-in for Compose: the key-hash Updater step, materializeModifier, stringResource read in a
 * group of its own, and two steps the icon getters build their paths with, under the names one
 * group of screens reads them by. See NodeUpdater, MotionUtils, StringResources and PathBuilder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Sets the node's key hash through setter; both composers are the same one. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Sets the node's key hash through setter; both composers are the same one. */
    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    /** stringResource(id) inside a replace group of the given key, closed again after it. */
    public static String groupedString(Composer composer, int key, int id, Composer same, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        composer.end(isNode);
        return text;
    }

    public static String stringInGroup(Composer composer, int key, int id, Composer same, boolean isNode) {
        return groupedString(composer, key, id, same, isNode);
    }

    public static String stringResourceInGroup(Composer composer, int key, int id, Composer same, boolean isNode) {
        return groupedString(composer, key, id, same, isNode);
    }

    /** A new path builder that starts at (x, y). */
    public static eb2 pathFrom(float x, float y) {
        return av.d(x, y);
    }

    /** Closes the current subpath, then starts a new one at (x1, y1) with a line to (x2, y2). */
    public static void moveToAndLine(PathBuilder path, float x1, float y1, float x2, float y2) {
        av.x(path, x1, y1, x2, y2);
    }

    // ---- the key storage section's row ----

    /**
     * A row of the settings: title over the summary (when there is one), the icon before them, the
     * whole row clickable when it has an action (the app's list row, Intents.listItem); a colour of
     * 0 takes the theme's. The two flags, which the key storage rows always leave false, change only
     * how the row is drawn, which the stand-in does not do.
     */
    public static void settingsItem(String title, String summary, ImageVector icon, long titleColor, long iconColor, boolean flag,
            boolean flag2, Function0 onClick, Object trailing, Composer composer, int changed, int defaults) {
        Intents.listItem(icon, title, summary, titleColor, iconColor, trailing, onClick, composer, changed, defaults);
    }
}
