/*
 * Stand-in for CameraX's ImageProxy.PlaneProxy (CameraX is served only by Google's repository): one
 * plane of a camera image, its bytes with the distance between rows and between pixels.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ImagePlane {
    ByteBuffer getBuffer();

    int getRowStride();

    int getPixelStride();
}
