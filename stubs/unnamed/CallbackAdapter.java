/*
 * Stand-in for CameraX's session error listener of a preview (kind 3; CameraX is served only by
 * Google's repository; the camera is a device): the preview's surface went away while it is still
 * bound, so it builds its pipeline again for the stream it has and hands the camera the new
 * session. Runs on the main thread, as createPipeline needs.
 */
package unnamed;

public final class CallbackAdapter implements Runnable {
    public final byte kind;
    public PreviewUseCase target;

    public CallbackAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        PreviewUseCase preview = this.target;
        if (preview.getCamera() != null && preview.attachedStreamConfig != null) {
            preview.createPipeline((PreviewSettings) preview.currentConfig, preview.attachedStreamConfig);
            preview.notifyReset();
        }
    }
}
