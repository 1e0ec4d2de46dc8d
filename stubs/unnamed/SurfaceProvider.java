/*
 * Stand-in for CameraX's Preview.SurfaceProvider (CameraX is served only by Google's repository;
 * the camera is a device): who gives a preview's session the surface to draw into.
 */
package unnamed;

public interface SurfaceProvider {
    void onSurfaceRequested(PipelineSession session);
}
