/*
 * Stand-in for androidx.lifecycle's ViewModelStoreOwner (lifecycle-viewmodel is served only by
 * Google's repository): what keeps view models for a scope of the screen, such as a navigation
 * back stack entry, in its ViewModelStore.
 */
package unnamed;

public interface StoreOwner {
    ViewModelStore getViewModelStore();
}
