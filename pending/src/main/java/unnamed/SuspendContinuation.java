/*
 * Holds the state of a suspended CallController.execute call between resumptions.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public ValueHolder2 holder;
    public ChannelMessage message;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, then re-enters execute with this
        // continuation and null arguments.
        this.label |= Integer.MIN_VALUE;
        return CallController.execute(null, null, this);
    }

    public SuspendContinuation(ContinuationLink completion) {
        super(completion);
    }
}
