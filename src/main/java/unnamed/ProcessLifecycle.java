/*
 * One of the names the code gives androidx's ProcessLifecycleOwner: instance stands for the
 * process's owner and lifecycle for its Lifecycle, which AppLifecycle reaches anew on each call,
 * so a new application (each Robolectric test makes one) gets its own.
 */
package unnamed;

public final class ProcessLifecycle {
    public static final ProcessLifecycle instance = new ProcessLifecycle();

    public final AppLifecycle lifecycle = new AppLifecycle();

    private ProcessLifecycle() {
    }
}
