/*
 * Stand-in for Coil's LruCache as its strong cache uses it: entries in access order (the
 * least recently used first), their sizes adding up to at most maxSize bytes, the oldest dropped
 * first.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class BoundedCache {
    public Object owner;
    public long maxSize;
    public LinkedHashMap map;
    private final HashMap<Object, Long> sizes = new HashMap<>();
    private long size;

    public FetchResult get(CacheKey key) {
        return (FetchResult) this.map.get(key);
    }

    public void remove(CacheKey key) {
        this.map.remove(key);
        Long size = this.sizes.remove(key);
        if (size != null) {
            this.size -= size;
        }
    }

    /** Keeps value under key as the most recently used entry, then drops the oldest while too much is held. */
    public void put(CacheKey key, FetchResult value, long size) {
        remove(key);
        this.map.put(key, value);
        this.sizes.put(key, size);
        this.size += size;
        Iterator keys = this.map.keySet().iterator();
        while (this.size > this.maxSize && keys.hasNext()) {
            Object oldest = keys.next();
            keys.remove();
            this.size -= this.sizes.remove(oldest);
        }
    }
}
