/*
 * Stand-in for androidx.activity's tie of a back-press handler to its owner's lifecycle: the
 * lifecycle and the observer that moves the handler's registration with it.
 */
package unnamed;

public final class CallbackHandle {
    public hj1 lifecycle;
    public LifecycleDisposable observer;
}
