/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device): TagBundle, the
 * tags a capture carries; EMPTY has none.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class TagBundle {
    public static final TagBundle EMPTY = new TagBundle(Collections.emptyMap());

    public final Map tags;

    public TagBundle(Map tags) {
        this.tags = tags;
    }
}
