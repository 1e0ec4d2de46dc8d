/*
 * Stand-in for CameraX (served only by Google's repository; the camera is a device): PreviewView,
 * the view that shows the camera preview. It holds the stream that shows the frames (a
 * SurfaceStream, or a BitmapStream when texture mode is needed), the mode asked for, the crop
 * rectangle of the current frame source, and the frame state that follows the camera's streaming
 * state (activeFrameState, read by the view's observers). contentView is what the stream draws
 * into.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.concurrent.atomic.AtomicReference;

public class PreviewView extends FrameLayout {
    public FrameSource frameSource;
    public final RectHolder rectHolder = new RectHolder();
    public StreamState streamState;
    public StreamMode streamMode = StreamMode.PERFORMANCE;
    public final TransformState transformState = new TransformState();
    public Provider streamingModeProvider;
    public final AtomicReference<FrameState> activeFrameState = new AtomicReference<>();
    public final View contentView;

    public PreviewView(Context context) {
        super(context);
        this.contentView = new View(context);
    }

    /**
     * Texture mode is needed when the request asks for it or when compatible mode was chosen; a
     * surface is enough otherwise.
     */
    public static boolean shouldUseTextureView(PreviewRequest request, StreamMode mode) {
        return request.needsTexture || mode == StreamMode.COMPATIBLE;
    }
}
