/*
 * Stand-in for CameraX's SurfaceRequest (CameraX is served only by Google's repository; the camera
 * is a device): a preview's request for a surface of its size. surface is what the camera streams
 * into; it stands ready once the surface provider has given a Surface (provideSurface).
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class PipelineSession {
    public final ProcessingPipeline pipeline;
    public final CameraHandle camera;
    public final Size resolution;
    public final SurfaceImageSource surface;
    private final SurfaceSource source = new SurfaceSource();

    PipelineSession(ProcessingPipeline pipeline, CameraHandle camera, Size resolution) {
        this.pipeline = pipeline;
        this.camera = camera;
        this.resolution = resolution;
        this.surface = new SurfaceImageSource(this.source, resolution);
    }

    public void provideSurface(Surface given) {
        this.source.flow = MediaFilter.fromSurface(given);
    }
}
