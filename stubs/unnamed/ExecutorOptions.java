/*
 * Stand-in for CameraX's ThreadConfig (CameraX is served only by Google's repository; the camera
 * is a device): the option naming the executor a use case does its background work on.
 */
package unnamed;

public final class ExecutorOptions {
    public static final ConfigOption backgroundExecutorOption = new ConfigOption("camerax.core.thread.backgroundExecutor");

    private ExecutorOptions() {
    }
}
