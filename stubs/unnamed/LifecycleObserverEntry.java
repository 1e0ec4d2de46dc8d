/*
 * Stand-in for androidx.activity's lifecycle tie of a back-press registration, one class with a
 * kind byte as the shrunk code makes it: kind 2 takes the registration (entry) in while its owner
 * is started, out when it stops, and drops it when the owner is destroyed.
 */
package unnamed;

public final class LifecycleObserverEntry implements LifecycleDisposable {
    public final byte kind;
    public CallbackEntry entry;
    public hj1 lifecycle;

    public LifecycleObserverEntry(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(fj1 owner, LifecycleEvent event) {
        CallbackEntry entry = this.entry;
        if (event == LifecycleEvent.ON_START) {
            entry.attached = true;
            entry.refresh(true);
        } else if (event == LifecycleEvent.ON_STOP) {
            entry.attached = false;
            entry.refresh(true);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            lifecycle.removeObserver(this);
            entry.record.entries.remove(entry);
            if (entry.dispatcher != null) {
                entry.dispatcher.remove(entry);
            }
        }
    }
}
