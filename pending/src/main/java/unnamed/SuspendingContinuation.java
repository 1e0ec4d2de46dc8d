/*
 * Continuation for ClientBridge.awaitConnection. On resume it stores the result, sets the sign bit
 * of state, and re-enters awaitConnection with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {

    public final ClientBridge owner;

    public Object result;

    public int state;

    public SuspendingContinuation(ClientBridge owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.awaitConnection(null, this);
    }
}
