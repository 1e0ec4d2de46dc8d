/*
 * Image source whose payload is either a Surface or a SurfaceSource, tagged by kind.
 * provideSurface turns a Surface into a FlowValue through MediaFilter.fromSurface and returns a
 * SurfaceSource's own flow. Size and format go to the base class, and the one-argument constructor
 * uses EMPTY_SIZE and 0.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceImageSource extends ImageSourceBase {
    // 0: payload is a Surface, 1: payload is a SurfaceSource.
    public final byte kind;
    public final Object payload;

    public SurfaceImageSource(Surface surface, Size size, int i2) {
        super(size, i2);
        this.kind = (byte) 0;
        this.payload = surface;
    }

    public SurfaceImageSource(SurfaceSource surfaceSource, Size size) {
        super(size, 34);
        this.kind = (byte) 1;
        this.payload = surfaceSource;
    }

    public SurfaceImageSource(Surface surface) {
        super(ImageSourceBase.EMPTY_SIZE, 0);
        this.kind = (byte) 0;
        this.payload = surface;
    }

    @Override
    public final FlowValue provideSurface() {
        // Only the constructors set kind, so it is always 0 or 1, and any value other than 0 is
        // read as a SurfaceSource.
        switch (this.kind) {
            case 0:
                return MediaFilter.fromSurface((Surface) this.payload);
            default:
                return ((SurfaceSource) this.payload).flow;
        }
    }
}
