/*
 * The dispatcher that the app's own scopes run on (the graph's scope and the voice recorder's):
 * the default dispatcher's pool, so nothing they start waits on the main thread.
 */
package unnamed;

public final class AppScope {
    public static final DispatcherProvider instance = DispatcherHolder.defaultDispatcher;

    private AppScope() {
    }
}
