/*
 * Continuation frame that stores the resumed result and label, then re-enters the owning
 * SuspendStateMachine's step.
 */
package unnamed;

public final class ContinuationState extends q90 {
    public final SuspendStateMachine owner;
    public Object result;
    public int label;

    public ContinuationState(SuspendStateMachine suspendStateMachine, q90 continuation) {
        super(continuation);
        owner = suspendStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        this.result = obj;
        // Flag the label so the state machine knows it is being resumed.
        i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return (Object) owner.step(this);
    }
}
