/*
 * Stand-in for the Compose runtime (served only by Google's repository): ScopeMap: create makes an
 * empty map from a scope to the values recorded for it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScopeMaps {
    private ScopeMaps() {
    }

    public static Map create() {
        return new LinkedHashMap();
    }
}
