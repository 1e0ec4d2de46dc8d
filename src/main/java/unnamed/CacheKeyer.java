/*
 * The keyer the application registers for ImageDescriptor data, the Matrix media that a screen
 * asks for (Defaults.keyer): a KeyMapper of the plain kind, which keys data by its text.
 */
package unnamed;

public final class CacheKeyer extends KeyMapper {
    public CacheKeyer() {
        super((byte) 3);
    }
}
