/*
 * Stand-in for a navigation back stack entry's workings (androidx.navigation is served only by
 * Google's repository): the arguments its route gave it, its lifecycle and its saved state.
 * getArguments gives a copy, so a reader can't change the entry's own. It owns the view models of
 * the entry's screen too (a ViewModelStoreOwner), which are cleared when the entry is popped.
 */
package unnamed;

import android.os.Bundle;

public final class EntryStateHolder implements StoreOwner {
    public final LifecycleInfo lifecycle = new LifecycleInfo();
    public final SavedStateController savedStateController;
    private volatile Bundle arguments;

    EntryStateHolder(Bundle arguments, Bundle savedState) {
        this.arguments = arguments;
        this.savedStateController = new SavedStateController(savedState);
    }

    public Bundle getArguments() {
        Bundle args = arguments;
        return args == null ? null : new Bundle(args);
    }

    /** A single-top navigation to the same destination gives the entry the new route's arguments. */
    void replaceArguments(Bundle args) {
        arguments = args;
    }

    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
