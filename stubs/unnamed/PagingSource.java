/*
 * Stand-in for Coil's ImageRequest as the memory cache reads it: its memory cache policy,
 * its precision, the extras its cache key carries, and its other extras (see Extras.get).
 */
package unnamed;

import java.util.Map;

public final class PagingSource {
    public CacheEntry cachePolicy;
    public QueryOptions precision;
    public Map cacheKeyExtras;
    public Map extras;
}
