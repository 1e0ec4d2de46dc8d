/*
 * One of the names of kotlin.collections.MapsKt: freeze makes a map that cannot be changed.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapHelpers {
    private MapHelpers() {
    }

    public static Map freeze(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
