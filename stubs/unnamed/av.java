/*
 * Stand-in for Compose UI: a renamed holder of the Updater helpers. See NodeUpdater.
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
}
