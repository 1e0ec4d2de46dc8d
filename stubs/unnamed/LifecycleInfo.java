/*
 * Stand-in for the LifecycleRegistry that each navigation back stack entry owns (androidx.navigation
 * and lifecycle-runtime are served only by Google's repository). The controller moves it: the top
 * entry is RESUMED, the entries under it CREATED, a popped one DESTROYED, and one shown during a
 * back gesture STARTED. Read from any thread, so the state is volatile.
 */
package unnamed;

public final class LifecycleInfo {
    public volatile LifecycleState currentState = LifecycleState.INITIALIZED;
}
