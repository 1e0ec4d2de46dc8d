/*
 * Continuation frame for a FlowSource collect call. It keeps the collector, error, index and
 * result across suspensions.
 */
package unnamed;

public final class EmitContinuation extends Continuation2 {
    public ValueHandler collector;
    public Throwable error;
    public long index;
    public Object result;
    public int label;
    public final FlowSource owner;

    public EmitContinuation(FlowSource flowSource, SuspendContinuation continuation) {
        super(continuation);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption before collect is re-entered
        // with this frame.
        this.label |= 0x80000000;
        return this.owner.collect((ValueHandler) null, this);
    }
}
