/*
 * Read-only access to an image's format, size, metadata, pixel planes and crop rectangle, released
 * through close.
 */
package unnamed;

import android.graphics.Rect;

public interface CameraImage extends AutoCloseable {
    int getFormat();
    int getWidth();
    int getHeight();
    ImageInfo2 getImageInfo();
    ImagePlane[] getPlanes();
    Rect getCropRect();
}
