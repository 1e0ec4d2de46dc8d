/*
 * An R8-merged facade; this is its kotlinx.coroutines part: defaultDispatcher is Dispatchers.Default
 * as the app holds it (DispatcherHolder).
 */
package unnamed;

public final class DispatcherDefaults {
    public static final DispatcherProvider defaultDispatcher = DispatcherHolder.defaultDispatcher;

    private DispatcherDefaults() {
    }

    /** Dispatchers.Default under the name the older PIN check is moved off the main thread with. */
    public static final DispatcherProvider background = DispatcherHolder.defaultDispatcher;
}
