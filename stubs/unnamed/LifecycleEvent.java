/*
 * Stand-in for androidx.lifecycle's Lifecycle.Event under the name the app's lifecycle code uses
 * (lifecycle-runtime, which sends the events, is served only by Google's repository; see hj1).
 * The order is the real one.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
