/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device): CameraInternal
 * as the preview reads it: the camera the frames come from.
 */
package unnamed;

public interface FrameSource {
}
