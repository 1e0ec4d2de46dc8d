/*
 * Stand-in for Coil's RealWeakMemoryCache.InternalValue: an image held by weak reference,
 * with its extras.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEntry {
    public final WeakReference image;
    public final Map extras;

    public WeakEntry(WeakReference image, Map extras) {
        this.image = image;
        this.extras = extras;
    }
}
