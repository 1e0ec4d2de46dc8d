/*
 * Stand-in for CameraX's SurfaceEdge (CameraX is served only by Google's repository; the camera is
 * a device): the path from the camera to a preview's surface: its stream, the sensor transform,
 * the crop, the buffers' rotation and the target rotation, and whether it is mirrored. It makes
 * the session that asks for the surface; release closes it and tells its close listeners.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessingPipeline {
    public final int targets;
    public final int format;
    public final StreamConfig stream;
    public final Matrix sensorToBuffer;
    public final boolean hasTransform;
    public final Rect cropRect;
    public final boolean mirrored;
    public volatile int rotation;
    public volatile int targetRotation;
    public final List<Runnable> closeListeners = new CopyOnWriteArrayList<>();
    private boolean closed;

    public ProcessingPipeline(int targets, int format, StreamConfig stream, Matrix sensorToBuffer, boolean hasTransform, Rect cropRect,
            int rotation, int targetRotation, boolean mirrored) {
        this.targets = targets;
        this.format = format;
        this.stream = stream;
        this.sensorToBuffer = sensorToBuffer;
        this.hasTransform = hasTransform;
        this.cropRect = cropRect;
        this.rotation = rotation;
        this.targetRotation = targetRotation;
        this.mirrored = mirrored;
    }

    public void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }

    public void setRotation(int rotation, int targetRotation) {
        this.rotation = rotation;
        this.targetRotation = targetRotation;
    }

    /** The request for the surface this pipeline draws into, from camera. */
    public PipelineSession createSession(CameraHandle camera, boolean primary) {
        checkNotClosed();
        return new PipelineSession(this, camera, this.stream.resolution);
    }

    public void release() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        for (Runnable listener : this.closeListeners) {
            listener.run();
        }
    }
}
