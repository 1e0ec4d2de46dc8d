/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device):
 * PreviewStreamStateObserver: follows the camera's state for one request and puts the preview's
 * streaming mode (read from its provider under this lock) to STREAMING once frames come, until
 * stopped.
 */
package unnamed;

public final class FrameState {
    public boolean stopped;
    public FrameSource frameSource;
    public Provider modeProvider;
    public StreamState streamState;
    public StreamingMode mode;
}
