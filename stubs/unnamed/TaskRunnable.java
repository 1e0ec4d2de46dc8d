/*
 * Stand-in for CameraX's hand-over of a surface request (kind 22; CameraX is served only by
 * Google's repository; the camera is a device): gives the preview's surface provider (first) the
 * session (second) that asks it for a surface.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public Object first;
    public Object second;

    public TaskRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SurfaceProvider) this.first).onSurfaceRequested((PipelineSession) this.second);
    }
}
