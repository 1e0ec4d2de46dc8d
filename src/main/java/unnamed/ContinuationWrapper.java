/*
 * Continuation state for MatrixSyncManager.awaitWithTimeout. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls that method again with this object, passing 0L and
 * null for its other arguments.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public int label;
    public Object result;
    public final MatrixSyncManager owner;

    public ContinuationWrapper(MatrixSyncManager matrixSyncManager, Continuation2 continuation) {
        super(continuation);
        this.owner = matrixSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitWithTimeout(0L, null, this);
    }
}
