/*
 * Stand-in for Coil's RealStrongMemoryCache (kind 8): strong references in a bounded LRU
 * map (cache), beside the weak level (weakCache).
 */
package unnamed;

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
}
