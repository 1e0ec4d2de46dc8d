/*
 * Stand-in for Coil's Extras.Key: the key of an extra with its default, which holds when the extras
 * leave it out: MAX_SIZE (the largest size to decode to), INCLUDE_MODIFIED (whether file keys carry
 * the modification time) and TRANSFORMATIONS (none by default).
 */
package unnamed;

import java.util.Collections;

public final class SizeKey {
    public static final SizeKey MAX_SIZE = new SizeKey(new LoadParams(new PixelSize(4096), new PixelSize(4096)));
    public static final SizeKey INCLUDE_MODIFIED = new SizeKey(Boolean.TRUE);
    public static final SizeKey TRANSFORMATIONS = new SizeKey(Collections.emptyList());

    public final Object defaultValue;

    public SizeKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
