/*
 * Stand-in for Coil's StrongMemoryCache: the level of the memory cache that holds images
 * by strong references.
 */
package unnamed;

public interface StrongCache {
    FetchResult get(CacheKey key);

    void remove(CacheKey key);
}
