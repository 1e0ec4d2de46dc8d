/*
 * One of the names the code gives kotlin.collections.MapsKt: toMap is a read-only copy.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapCopies {
    private MapCopies() {
    }

    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }
}
