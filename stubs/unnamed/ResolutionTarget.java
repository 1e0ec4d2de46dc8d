/*
 * Stand-in for CameraX's ResolutionStrategy (CameraX is served only by Google's repository; the
 * camera is a device): the frame size a use case asks for; the camera gives the nearest it has.
 */
package unnamed;

import android.util.Size;

public final class ResolutionTarget {
    public final Size size;

    public ResolutionTarget(Size size) {
        this.size = size;
    }
}
