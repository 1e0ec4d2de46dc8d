/*
 * Stand-in for CameraX's ImageAnalysisNonBlockingAnalyzer (CameraX is served only by Google's
 * repository; the camera is a device): keeps only what it can analyse: a frame that comes while
 * another is analysed is dropped. Frames are taken on the background executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class NonBlockingAnalyzer extends AnalyzerBase {
    public Object lock;
    public Executor backgroundExecutor;
    private boolean busy;

    @Override
    public void onFrame(CameraImage frame) {
        synchronized (this.lock) {
            if (this.busy) {
                new FrameDone(frame, () -> { }).complete(null);
                return;
            }
            this.busy = true;
        }
        this.backgroundExecutor.execute(() -> analyze(frame, new FrameDone(frame, () -> {
            synchronized (this.lock) {
                this.busy = false;
            }
        })));
    }
}
