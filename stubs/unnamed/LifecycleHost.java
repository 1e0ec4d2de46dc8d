/*
 * Stand-in for androidx.lifecycle's Lifecycle under the name the lifecycle-repeating block gives it
 * (lifecycle-runtime, which drives it, is served only by Google's repository): the state its owner
 * is in, and the observers told of each event. hj1, the registry, is the one there is.
 */
package unnamed;

public interface LifecycleHost {
    LifecycleState getCurrentState();

    void addObserver(LifecycleDisposable observer);

    void removeObserver(LifecycleDisposable observer);
}
