/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device): a resource
 * that a failed future closes.
 */
package unnamed;

public interface ClosableResource {
    void close() throws Exception;
}
