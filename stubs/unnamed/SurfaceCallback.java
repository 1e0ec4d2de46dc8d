/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device):
 * SurfaceViewImplementation's SurfaceRequestCallback: whether the stream's surface was handed over
 * (started) and released again (finished).
 */
package unnamed;

public final class SurfaceCallback {
    public SurfaceStream stream;
    public boolean started;
    public boolean finished;
}
