/*
 * The keyer the application registers for CacheKey data (Defaults.keyer): a KeyMapper of the
 * plain kind, which keys data by its text.
 */
package unnamed;

public final class CacheKeyer extends KeyMapper {
    public CacheKeyer() {
        super((byte) 3);
    }
}
