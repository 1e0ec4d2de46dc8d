/*
 * Stand-in for Coil's StrongMemoryCache: the level of the memory cache that holds images
 * by strong references.
 */
package unnamed;

import java.util.Map;

public interface StrongCache {
    FetchResult get(CacheKey key);

    void remove(CacheKey key);

    /** Keeps image with its extras under key; size is what the image takes in bytes. */
    void set(CacheKey key, ResultMeta image, Map extras, long size);
}
