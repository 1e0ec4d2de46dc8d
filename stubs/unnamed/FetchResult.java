/*
 * Stand-in for Coil's MemoryCache.Value: a cached image and its extras.
 */
package unnamed;

import java.util.Map;

public final class FetchResult {
    public final ResultMeta image;
    public final Map extras;

    public FetchResult(ResultMeta image, Map extras) {
        this.image = image;
        this.extras = extras;
    }
}
