/*
 * Stand-in for the Compose runtime (served only by Google's repository): the handle of a registered
 * apply observer (kind 11: handler); dispose takes the observer off the snapshot registry.
 */
package unnamed;

import java.util.ArrayList;

public final class JobRef {
    public final byte kind;
    public Handler2 handler;

    public JobRef(byte kind) {
        this.kind = kind;
    }

    public void dispose() {
        synchronized (SnapshotRegistry.lock) {
            ArrayList observers = new ArrayList(SnapshotRegistry.applyObservers);
            observers.remove(this.handler);
            SnapshotRegistry.applyObservers = observers;
        }
    }
}
