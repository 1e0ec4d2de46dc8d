/*
 * Stand-in for CameraX's SessionConfig.Builder (CameraX is served only by Google's repository; the
 * camera is a device): what a use case asks its camera to stream: the surfaces (with their dynamic
 * range and mirror mode), the repeating request's options (builder) and the listener told when the
 * session's surface goes away (closeListener). build gives the SessionConfig the camera keeps.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfigBuilder {
    public final CaptureRequestBuilder builder = new CaptureRequestBuilder();
    public final Size resolution;
    public final List<SurfaceImageSource> surfaces = new ArrayList<>();
    public SurfaceCloser closeListener;

    private SessionConfigBuilder(Size resolution) {
        this.resolution = resolution;
    }

    /** A builder with the use case's own session options: its capture template. */
    public static SessionConfigBuilder create(UseCaseSettings config, Size resolution) {
        SessionConfigBuilder session = new SessionConfigBuilder(resolution);
        session.builder.options.insertOption(UseCaseSettings.TEMPLATE_TYPE, config.retrieveOption(UseCaseSettings.TEMPLATE_TYPE, 1));
        return session;
    }

    public void addSurface(SurfaceImageSource surface, int dynamicRange, Integer mirrorMode) {
        this.surfaces.add(surface);
    }

    public SessionConfig build() {
        return new SessionConfig(new ArrayList<>(this.surfaces), MutableOptions.from(this.builder.options), this.closeListener);
    }

    /** A built session config, as the camera keeps it. */
    public static final class SessionConfig {
        public final List<SurfaceImageSource> surfaces;
        public final MutableOptions options;
        public final SurfaceCloser closeListener;

        SessionConfig(List<SurfaceImageSource> surfaces, MutableOptions options, SurfaceCloser closeListener) {
            this.surfaces = surfaces;
            this.options = options;
            this.closeListener = closeListener;
        }
    }
}
