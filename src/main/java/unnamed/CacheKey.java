/*
 * The key of an image in the image loader's memory cache: the string its keyer made for the
 * request's data, and extras that must match too (the size asked, when transformations make the
 * image depend on it). Equal when both are equal.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class CacheKey {
    public final String key;
    public final Map extras;

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        return this.key.equals(cacheKey.key) && Objects.equals(this.extras, cacheKey.extras);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() * 31 + Objects.hashCode(this.extras);
    }

    @Override
    public String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
