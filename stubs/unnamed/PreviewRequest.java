/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device):
 * SurfaceRequest: a camera's request for a surface to draw its preview frames on, with whether it
 * needs a texture; addInfoListener is told of changes to the frames' transformation.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PreviewRequest {
    public FrameInfo frameInfo;
    public boolean needsTexture;
    public Executor infoExecutor;
    public ResultListener infoListener;

    public void addInfoListener(Executor executor, ResultListener listener) {
        this.infoExecutor = executor;
        this.infoListener = listener;
    }
}
