/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device):
 * SettableImageProxy: a frame shown with a size and info of its own (its info is its size with the
 * holder's timestamp); everything else is the wrapped frame's, and closing it closes that frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class WrappedCameraImage implements CameraImage, ImageInfo2 {
    public final CameraImage image;
    public final Size size;
    public final ImageInfoHolder info;

    public WrappedCameraImage(CameraImage image, Size size, ImageInfoHolder info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public int getWidth() {
        return this.size.getWidth();
    }

    @Override
    public int getHeight() {
        return this.size.getHeight();
    }

    @Override
    public long getTimestamp() {
        return this.info.data.timestamp;
    }

    @Override
    public ImageInfo2 getImageInfo() {
        return this;
    }

    @Override
    public ImagePlane[] getPlanes() {
        return this.image.getPlanes();
    }

    @Override
    public Rect getCropRect() {
        return this.image.getCropRect();
    }

    @Override
    public void close() throws Exception {
        this.image.close();
    }
}
