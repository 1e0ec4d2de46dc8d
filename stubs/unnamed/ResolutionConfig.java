/*
 * Stand-in for CameraX's ResolutionSelector (CameraX is served only by Google's repository; the
 * camera is a device): how a use case's frame size is chosen: an aspect ratio strategy and a
 * target resolution.
 */
package unnamed;

public final class ResolutionConfig {
    public CoroutineKeys aspectRatio;
    public ResolutionTarget resolution;
}
