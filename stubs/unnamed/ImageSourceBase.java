/*
 * Stand-in for CameraX's DeferrableSurface (CameraX is served only by Google's repository; the
 * camera is a device): a surface a camera streams into once it is there: its size and format, and
 * whether it is closed (the camera then drops it).
 */
package unnamed;

import android.util.Size;

public abstract class ImageSourceBase {
    public static final Size EMPTY_SIZE = new Size(0, 0);

    public final Size size;
    public final int format;
    public volatile boolean closed;

    protected ImageSourceBase(Size size, int format) {
        this.size = size;
        this.format = format;
    }

    public abstract FlowValue provideSurface();

    public void close() {
        this.closed = true;
    }
}
