/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device):
 * PreviewTransformation, how a frame is placed in the view (its crop rectangle and rotation as the
 * last request gave them).
 */
package unnamed;

import android.graphics.Rect;

public final class TransformState {
    public Rect cropRect;
    public int rotation;
}
