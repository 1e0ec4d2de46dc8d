/*
 * Stand-in for CameraX's PreviewView as the barcode scan uses it (CameraX is served only by
 * Google's repository; the camera is a device): the view showing the camera's preview, whose
 * surface provider gives a preview's session a surface made from the view's texture.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class CameraPreviewView extends PreviewView {
    public CameraPreviewView(Context context) {
        super(context);
    }

    public SurfaceProvider getSurfaceProvider() {
        return session -> {
            SurfaceTexture texture = new SurfaceTexture(false);
            texture.setDefaultBufferSize(session.resolution.getWidth(), session.resolution.getHeight());
            session.provideSurface(new Surface(texture));
        };
    }
}
