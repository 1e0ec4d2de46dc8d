/*
 * Stand-in for androidx.lifecycle's Lifecycle.State under the renamed name the screens compare a
 * back stack entry's state with. The order is the real one, so compareTo tells "at least".
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
