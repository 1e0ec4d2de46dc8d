/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device):
 * TextureViewImplementation: shows frames through a texture, keeping the next frame until it is
 * drawn.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BitmapStream extends StreamState {
    public boolean surfaceReleased;
    public AtomicReference nextFrame;

    public BitmapStream(PreviewView view, TransformState transformState) {
        super(view, transformState);
    }
}
