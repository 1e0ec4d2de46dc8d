/*
 * One of the names the code gives kotlin.collections.MapsKt.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {
    }

    /**
     * Builds a read-only map of the pairs; where two pairs share a key, the later one's value
     * wins.
     */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static void putAll(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    /**
     * Gives a hash map capacity large enough to hold expectedSize entries without resizing.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
