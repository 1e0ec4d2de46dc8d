/*
 * Stand-in for Compose UI: a holder of the Updater helpers a screen runs on a new node. See
 * NodeUpdater.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AggregateMeasure {
    private AggregateMeasure() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void updateCompositeHash(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }
}
