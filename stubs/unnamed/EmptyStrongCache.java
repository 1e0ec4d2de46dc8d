/*
 * Stand-in for Coil's EmptyStrongMemoryCache (kind 29): a strong level of size zero, which
 * holds nothing, so every image lives only in the weak level.
 */
package unnamed;

import java.util.Map;

public final class EmptyStrongCache implements StrongCache {
    public final byte kind;
    public SizeHolder weakCache;

    public EmptyStrongCache(byte kind) {
        this.kind = kind;
    }

    @Override
    public FetchResult get(CacheKey key) {
        return null;
    }

    // Nothing is held, so there is nothing to remove.
    @Override
    public void remove(CacheKey key) {
    }

    @Override
    public void set(CacheKey key, ResultMeta image, Map extras, long size) {
        this.weakCache.set(key, image, extras);
    }
}
