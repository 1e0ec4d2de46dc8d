/*
 * Stand-in for CameraX's ImageAnalysisBlockingAnalyzer (CameraX is served only by Google's
 * repository; the camera is a device): analyses every frame; the camera waits until the frame
 * before has been analysed.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingAnalyzer extends AnalyzerBase {
    @Override
    public void onFrame(CameraImage frame) {
        CountDownLatch analysed = new CountDownLatch(1);
        analyze(frame, new FrameDone(frame, analysed::countDown));
        try {
            analysed.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
