/*
 * Stand-in for Coil's RealStrongMemoryCache (kind 8): strong references in a bounded LRU
 * map (cache), beside the weak level (weakCache).
 */
package unnamed;

import java.util.Map;

public class LruStrategy implements StrongCache {
    public final byte kind;
    public SizeHolder weakCache;
    public BoundedCache cache;

    public LruStrategy(byte kind) {
        this.kind = kind;
    }

    @Override
    public FetchResult get(CacheKey key) {
        return this.cache.get(key);
    }

    @Override
    public void remove(CacheKey key) {
        this.cache.remove(key);
    }

    /** An image larger than the whole level is held by the weak level alone. */
    @Override
    public void set(CacheKey key, ResultMeta image, Map extras, long size) {
        if (size <= this.cache.maxSize) {
            this.cache.put(key, new FetchResult(image, extras), size);
        } else {
            this.cache.remove(key);
            this.weakCache.set(key, image, extras);
        }
    }
}
