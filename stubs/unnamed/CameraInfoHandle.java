/*
 * Stand-in for CameraX's CameraInfoInternal (CameraX is served only by Google's repository; the
 * camera is a device): what a use case is told of the camera it is merged for.
 */
package unnamed;

public interface CameraInfoHandle {
    /** The lens's facing: 0 front, 1 back. */
    int getFacing();
}
