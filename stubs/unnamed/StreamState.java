/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device):
 * PreviewViewImplementation, what shows the frames of a surface request in a PreviewView;
 * startStream takes the request and the listener told when the stream has started.
 */
package unnamed;

public abstract class StreamState {
    public final PreviewView view;
    public final TransformState transformState;
    public PreviewRequest request;
    public ResultListener startedListener;

    public StreamState(PreviewView view, TransformState transformState) {
        this.view = view;
        this.transformState = transformState;
    }

    public void startStream(PreviewRequest request, ResultListener startedListener) {
        this.request = request;
        this.startedListener = startedListener;
    }
}
