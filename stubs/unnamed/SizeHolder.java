/*
 * Stand-in for Coil's RealWeakMemoryCache: for each key, the images still alive by weak
 * reference (WeakEntry), in insertion order; cleanUp drops the entries whose image is gone, and
 * keys left with none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SizeHolder {
    public Map entries;

    public void cleanUp() {
        Iterator keys = this.entries.values().iterator();
        while (keys.hasNext()) {
            ArrayList list = (ArrayList) keys.next();
            list.removeIf(entry -> ((WeakEntry) entry).image.get() == null);
            if (list.isEmpty()) {
                keys.remove();
            }
        }
    }
}
