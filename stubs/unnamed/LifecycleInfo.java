/*
 * Stand-in for the LifecycleRegistry that each navigation back stack entry and each activity owns
 * (androidx.navigation, androidx.activity and lifecycle-runtime are served only by Google's
 * repository). The navigation controller moves an entry's: the top entry is RESUMED, the entries
 * under it CREATED, a popped one DESTROYED, and one shown during a back gesture STARTED; an
 * activity moves its own (see BaseActivity). Read from any thread, so the state is volatile.
 */
package unnamed;

public final class LifecycleInfo {
    public volatile LifecycleState currentState = LifecycleState.INITIALIZED;

    /** The state as an activity's lifecycle is read (lifecycle.state). */
    public LifecycleState getState() {
        return currentState;
    }
}
