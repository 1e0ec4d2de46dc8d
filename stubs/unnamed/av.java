/*
 * Stand-in for Compose UI: a renamed holder of the Updater helpers (see NodeUpdater) and of two
 * steps the icon getters build their paths with (see PathBuilder); h reads a string resource in a
 * group of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class av {
    private av() {
    }

    /** Sets the key hash through setter; both composers are the same one. */
    public static void t(int hash, Composer composer, Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** A new path builder that starts at (x, y). */
    public static eb2 d(float x, float y) {
        eb2 path = new eb2();
        path.moveTo(x, y);
        return path;
    }

    /** Closes the current subpath, then starts a new one at (x1, y1) with a line to (x2, y2). */
    public static void x(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }

    /**
     * A string resource read in a replaceable group of its own, as a branch that only reads one
     * does: opens the group with key, reads id, and closes it (isNode is false for such a group).
     */
    public static String h(Composer composer, int key, int id, Composer same, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        composer.end(isNode);
        return text;
    }

    /** Three strings joined, as a data class's toString writes its one field. */
    public static String k(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
