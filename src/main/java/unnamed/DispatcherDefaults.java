/*
 * An R8-merged facade; this is its kotlinx.coroutines part: defaultDispatcher is Dispatchers.Default
 * as the app holds it (DispatcherHolder).
 */
package unnamed;

public final class DispatcherDefaults {
    public static final DispatcherProvider defaultDispatcher = DispatcherHolder.defaultDispatcher;

    private DispatcherDefaults() {
    }
}
