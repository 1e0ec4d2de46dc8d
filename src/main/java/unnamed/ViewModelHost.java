/*
 * What LazyStateAdapter asks for its view model's current state, which says whether it is ready.
 */
package unnamed;

public interface ViewModelHost {
    State getState();

    /** The view model's state as LazyStateAdapter reads it. */
    interface State {
        boolean isReady();
    }
}
