/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device):
 * SurfaceViewImplementation: shows frames on a surface, whose callback (SurfaceCallback) follows
 * it.
 */
package unnamed;

public final class SurfaceStream extends StreamState {
    public SurfaceCallback callback;

    public SurfaceStream(PreviewView view, TransformState transformState) {
        super(view, transformState);
    }
}
