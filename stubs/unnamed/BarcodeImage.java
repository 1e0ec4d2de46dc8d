/*
 * Stand-in for CameraX's SettableImageProxy (CameraX is served only by Google's repository; the
 * camera is a device): a frame with the info of its analysis (the transform) and a crop of its own
 * (cropRect, set under lock; the whole frame while unset); its pixels are the wrapped frame's, and
 * closing it closes that frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class BarcodeImage implements CameraImage {
    public final Object lock = new Object();
    public final CameraImage image;
    public final CoordinateTransform info;
    public final int width;
    public final int height;
    public Rect cropRect;

    public BarcodeImage(CameraImage image, Size size, CoordinateTransform info) {
        this.image = image;
        this.info = info;
        this.width = size != null ? size.getWidth() : image.getWidth();
        this.height = size != null ? size.getHeight() : image.getHeight();
    }

    @Override
    public int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public ImageInfo2 getImageInfo() {
        return this.info;
    }

    @Override
    public ImagePlane[] getPlanes() {
        return this.image.getPlanes();
    }

    @Override
    public Rect getCropRect() {
        synchronized (this.lock) {
            return this.cropRect != null ? new Rect(this.cropRect) : new Rect(0, 0, this.width, this.height);
        }
    }

    @Override
    public void close() {
        try {
            this.image.close();
        } catch (Exception ignored) {
            // A frame that fails to close is gone either way.
        }
    }
}
