/*
 * Stand-in for CameraX's Preview.SurfaceProvider: asked for a surface to show a preview on.
 */
package unnamed;

public interface Handler {
    void startPreview(PreviewRequest request);
}
