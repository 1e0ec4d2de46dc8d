/*
 * Stand-in for Compose UI: a holder of the Updater helpers a screen runs on a new node (see
 * NodeUpdater), and of an icon a screen builds once from its path data. The R8-merged holder also
 * has one member of the app's own, resolveContext, written here because a class has one file.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function2;

public final class CoroutineUtils {
    public static ImageVector markReadIcon;

    private CoroutineUtils() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setValue(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void K(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void register(Function2 setter, Composer composer, int value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void endNode(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    public static void finishUpdate(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    public static void updateKeyHash(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    public static void refreshKeyHash(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    public static void commit(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    public static void initKeyHash(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    public static void finish(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    public static void H(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    public static void applyKeyHash(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    /** A coordinate as geometry prints it: to one decimal place. */
    public static String formatFloat(float value) {
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    /**
     * The activity that a context stands for: the context itself, or the first activity found by
     * unwrapping the wrappers around it; null when it wraps none (the application's context).
     * Part of the app, not of the stand-in.
     */
    public static Activity resolveContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
