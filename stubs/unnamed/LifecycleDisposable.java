/*
 * Stand-in for androidx.lifecycle's LifecycleEventObserver under the name the app's observers
 * implement: told of each event its owner's lifecycle (hj1) goes through.
 */
package unnamed;

public interface LifecycleDisposable {
    void onStateChanged(fj1 owner, LifecycleEvent event);
}
