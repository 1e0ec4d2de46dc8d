/*
 * Stand-in for Compose UI's OwnerSnapshotObserver, as a node coordinator's draw reaches it through
 * its owner (LambdaDispatcher kind 27): observer runs a block for a scope with the state reads it
 * makes observed, and calls onChanged with the scope when one of them is written.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SnapshotObserverHolder {
    public final ReadsObserver observer;

    public SnapshotObserverHolder(ReadsObserver observer) {
        this.observer = observer;
    }

    public interface ReadsObserver {
        void observeReads(Object scope, ReadCallback onChanged, Function0 block);
    }
}
