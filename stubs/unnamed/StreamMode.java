/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device):
 * PreviewView.ImplementationMode: PERFORMANCE shows frames on a surface, COMPATIBLE through a
 * texture.
 */
package unnamed;

public enum StreamMode {
    PERFORMANCE,
    COMPATIBLE
}
