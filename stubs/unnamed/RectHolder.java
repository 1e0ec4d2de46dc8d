/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device): the preview's
 * crop rectangle, replaced whole under the holder's lock.
 */
package unnamed;

import android.graphics.Rect;

public final class RectHolder {
    public Rect cropRect;
}
