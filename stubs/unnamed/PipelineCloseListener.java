/*
 * Stand-in for CameraX's surface edge close listener of a preview (kind 0; CameraX is served only
 * by Google's repository; the camera is a device): the preview's pipeline closed, so its camera
 * looks again at the streams the preview has (see CameraHandle.reset).
 */
package unnamed;

public final class PipelineCloseListener implements Runnable {
    public final byte kind;
    public PreviewUseCase owner;

    public PipelineCloseListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        this.owner.notifyReset();
    }
}
