/*
 * Stand-in for CameraX's ImageAnalysisAbstractAnalyzer (CameraX is served only by Google's
 * repository; the camera is a device): takes the camera's frames for an image analysis and runs
 * the app's analyzer (subscribedAnalyzer, a JobRef kind 5) on each, on the app's executor
 * (userExecutor), as a BarcodeAnalyzerTask; the frame is closed once that task completes. Whether
 * a frame waits or is dropped while one is analysed is the subclass's (onFrame). attached is
 * false once the analysis is unbound; rotation and mirror describe the frames.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class AnalyzerBase {
    public final Object subscriptionLock = new Object();
    public JobRef subscribedAnalyzer;
    public Executor userExecutor;
    public int outputFormat;
    public Boolean rotationEnabled;
    public volatile boolean attached;
    public volatile boolean mirror;
    public volatile int rotation;

    /** A frame from the camera. */
    public abstract void onFrame(CameraImage frame);

    /** Runs the app's analyzer on frame; done is completed when it has run (or could not). */
    protected final void analyze(CameraImage frame, UpdateCallback done) {
        JobRef analyzer;
        Executor executor;
        synchronized (this.subscriptionLock) {
            analyzer = this.subscribedAnalyzer;
            executor = this.userExecutor;
        }
        if (analyzer == null || executor == null) {
            done.onError(new AnalysisCancelledException("No analyzer or executor currently set."));
            return;
        }
        BarcodeAnalyzerTask task = new BarcodeAnalyzerTask();
        task.analyzer = this;
        task.sourceImage = frame;
        task.image = frame;
        task.matrix = new Matrix();
        task.cropRect = new Rect();
        task.holder = analyzer;
        task.callback = done;
        VarHandle.storeStoreFence();
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            // The app's executor was shut down (its screen left) while this frame was on its way.
            done.onError(e);
        }
    }

    /** Closes a frame whose analysis has ended. */
    protected static final class FrameDone implements UpdateCallback {
        private final CameraImage frame;
        private final Runnable then;

        protected FrameDone(CameraImage frame, Runnable then) {
            this.frame = frame;
            this.then = then;
        }

        @Override
        public boolean complete(Object value) {
            try {
                this.frame.close();
            } catch (Exception ignored) {
                // A frame that fails to close is gone either way.
            }
            this.then.run();
            return true;
        }

        @Override
        public boolean onError(Throwable error) {
            return complete(null);
        }
    }
}
