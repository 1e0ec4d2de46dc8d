/*
 * Holds the saved state of a suspended call to ContinuationHandler.handle. Resuming stores the
 * result, sets label's top bit while keeping its lower bits, and re-enters handle with this object
 * as the only non-null argument.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public final ContinuationHandler parent;
    public PendingValue pending;
    public Object result;
    public int label;
    public CoroutineScopeRef scope;

    public SuspendContinuation2(ContinuationHandler continuationHandler, Continuation2 continuation) {
        super(continuation);
        this.parent = continuationHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.handle(null, null, this);
    }
}
