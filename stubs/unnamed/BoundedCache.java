/*
 * Stand-in for Coil's LruCache as its strong cache uses it: entries in access order (the
 * least recently used first), at most maxSize of them, the oldest dropped first.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class BoundedCache {
    public Object owner;
    public long maxSize;
    public LinkedHashMap map;

    public FetchResult get(CacheKey key) {
        return (FetchResult) this.map.get(key);
    }

    public void remove(CacheKey key) {
        this.map.remove(key);
    }
}
