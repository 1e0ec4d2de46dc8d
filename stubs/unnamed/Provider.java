/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device): LiveData as
 * the preview reads it: a value that changes over time.
 */
package unnamed;

public interface Provider {
    Object getValue();
}
