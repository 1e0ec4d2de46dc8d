/*
 * Continuation state for a suspending SyncRunner.run call, holding its label, the last resumed
 * result, and the snapshot and entry kept across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PeriodicWorkContinuation extends Continuation2 {
    public int label;
    public Object result;
    public SyncSnapshot snapshot;
    public SyncEntry entry;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncRunner.run(null, null, this);
    }

    public PeriodicWorkContinuation(Continuation completion){
        super(completion);
    }
}
