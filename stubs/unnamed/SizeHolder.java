/*
 * Stand-in for Coil's RealWeakMemoryCache: for each key, the images still alive by weak
 * reference (WeakEntry), in insertion order; cleanUp drops the entries whose image is gone, and
 * keys left with none.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SizeHolder {
    public Map entries;

    /** Holds image under key too, once (the last one set comes last). */
    public void set(CacheKey key, ResultMeta image, Map extras) {
        ArrayList list = (ArrayList) this.entries.computeIfAbsent(key, k -> new ArrayList());
        list.removeIf(entry -> ((WeakEntry) entry).image.get() == image);
        list.add(new WeakEntry(new WeakReference(image), extras));
    }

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
