/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device):
 * PreviewView.StreamState: IDLE until frames arrive, then STREAMING.
 */
package unnamed;

public enum StreamingMode {
    IDLE,
    STREAMING
}
