/*
 * Exposes a wrapped h63 as a flow: collecting hands the handler to that state, and getValue reads
 * its current value.
 */
package unnamed;

public final class FlowValueBridge implements f63, it0, yy0 {
    public final h63 state;
    private final yb1 job;

    public FlowValueBridge(h63 state, w53 job) {
        this.state = state;
        this.job = job;
    }

    @Override
    public final Object a(jt0 valueHandler, p90 continuation) {
        state.a(valueHandler, continuation);
        // Always returns the suspended marker, whatever state.a returned.
        return wa0.COROUTINE_SUSPENDED;
    }

    @Override
    public final it0 b(ma0 coroutineContext, int i, kq bufferOverflow) {
        // A conflated, drop-oldest request changes nothing, so this flow is returned as is.
        if (((i >= 0 && i < 2) || i == -2) && bufferOverflow == kq.DROP_OLDEST) {
            return this;
        }
        // Other requests, such as capacity 64, go to o13.b along with the context.
        return o13.b(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }
}
