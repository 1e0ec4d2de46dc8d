/*
 * Stand-in for CameraX's Threads (CameraX is served only by Google's repository; the camera is a
 * device): checkMainThread refuses a caller off the main thread; post runs a task there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private MainThread() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
