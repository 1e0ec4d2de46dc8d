/*
 * Stand-in for Compose UI: a holder of the Updater helpers a screen runs on a new node. See
 * NodeUpdater.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Sets the key hash through setter; both composers are the same one. */
    public static void setHash(int hash, Composer composer, Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }
}
