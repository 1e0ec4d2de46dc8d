/*
 * Stand-in for Compose: the key-hash Updater step and materializeModifier under the names one group
 * of screens reads them by. See NodeUpdater and MotionUtils.
 */
package unnamed;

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
}
