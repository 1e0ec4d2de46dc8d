/*
 * Stand-in for Compose UI: a holder of the Updater helpers a screen runs on a new node. See
 * NodeUpdater.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntFunc {
    private IntFunc() {
    }

    public static void update(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void prepare(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }
}
