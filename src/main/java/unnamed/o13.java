/*
 * One of the names the code gives kotlinx.coroutines' flow internals: a is the marker of a shared
 * flow that has no initial value (NO_VALUE), which a reset of the replay cache tells from a value to
 * reset to.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class o13 {
    public static final Object a = new Object();

    private o13() {
    }

    /**
     * b is fuseStateFlow: a buffer request that would change how a state flow delivers its values
     * gets a buffer of that capacity and overflow policy, run on the given context.
     */
    public static it0 b(it0 flow, ma0 coroutineContext, int capacity, kq bufferOverflow) {
        Flow<Object> fused = FlowKt.flowOn(FlowKt.buffer(flow, capacity, BufferOverflow.valueOf(bufferOverflow.name())), coroutineContext);
        return fused::collect;
    }
}
