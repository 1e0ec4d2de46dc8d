/*
 * Stand-in for CameraX's CameraXExecutors (CameraX is served only by Google's repository; the
 * camera is a device): highPriorityExecutor, the one thread, raised above the default priority,
 * that takes frames off the camera.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    private static ExecutorService highPriority;

    private ExecutorProvider() {
    }

    public static synchronized Executor highPriorityExecutor() {
        if (highPriority == null) {
            highPriority = Executors.newSingleThreadExecutor(task -> {
                Thread thread = new Thread(task, "CameraX-camerax_high_priority");
                thread.setPriority(Thread.MAX_PRIORITY);
                thread.setDaemon(true);
                return thread;
            });
        }
        return highPriority;
    }
}
