/*
 * The coroutines' state flow as the app's code names it (kotlinx.coroutines' StateFlowImpl, which
 * the library keeps private; its first-commit copy waits in pending/ as a second copy): a
 * MutableStateFlow made by StateFlowKt.MutableStateFlow, to which every member forwards. publish
 * is the implementation's updateState(expected, new): it sets the value when expected is null or
 * is the current value, and says whether it did. emit, handle and reset are the plain write as the
 * link handlers call it from Java, where the flow's own emit is a suspending call.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowImpl implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public StateFlowImpl(Object initialState) {
        this.flow = StateFlowKt.MutableStateFlow(initialState);
    }

    public final boolean publish(Object expected, Object update) {
        if (expected == null) {
            this.flow.setValue(update);
            return true;
        }
        return this.flow.compareAndSet(expected, update);
    }

    public final void emit(Object value) {
        this.flow.setValue(value);
    }

    public final void handle(Object value) {
        this.flow.setValue(value);
    }

    public final void reset(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public Object getValue() {
        return this.flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return this.flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return this.flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return this.flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return this.flow.emit(value, continuation);
    }

    @Override
    public List<Object> getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
