/*
 * Stand-in for CameraX's SurfaceRequest's deferred surface (CameraX is served only by Google's
 * repository; the camera is a device): flow holds the Surface once the provider has given it,
 * null before.
 */
package unnamed;

public final class SurfaceSource {
    public volatile FlowValue flow;
}
