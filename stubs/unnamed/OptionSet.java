/*
 * Stand-in for CameraX's Config as a capture request's implementation options (CameraX is served
 * only by Google's repository; the camera is a device).
 */
package unnamed;

public interface OptionSet extends OptionBundle {
}
