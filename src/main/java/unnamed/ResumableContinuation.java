/*
 * Resumes fetchMaxUploadSize on MatrixSyncManager. invokeSuspend saves the resume value in result,
 * sets the sign bit of label, and calls back into the state machine with this object.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final MatrixSyncManager stateMachine;

    public ResumableContinuation(MatrixSyncManager stateMachine, Continuation2 continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.fetchMaxUploadSize(this);
    }
}
