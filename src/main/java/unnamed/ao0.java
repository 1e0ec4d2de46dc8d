/*
 * One of the names the code gives the holder of kotlin.collections' shared empty map.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class ao0 {
    public static final Map x = MapsKt.emptyMap();

    private ao0() {
    }
}
