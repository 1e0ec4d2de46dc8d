/*
 * Stand-in for CameraX's SessionConfig.CloseableErrorListener (CameraX is served only by Google's
 * repository; the camera is a device): tells its callback when the camera finds the session's
 * surface gone, until it is disposed (a newer session config has replaced it).
 */
package unnamed;

public final class SurfaceCloser {
    private volatile CallbackAdapter callback;

    public SurfaceCloser(CallbackAdapter callback) {
        this.callback = callback;
    }

    public void onError() {
        CallbackAdapter target = this.callback;
        if (target != null) {
            MainThread.post(target);
        }
    }

    public void dispose() {
        this.callback = null;
    }
}
