/*
 * Stand-in for CameraX's PreviewConfig (CameraX is served only by Google's repository; the camera
 * is a device): the config a Preview use case is made with.
 */
package unnamed;

public interface PreviewConfig extends UseCaseSettings {
}
