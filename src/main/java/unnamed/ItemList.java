/*
 * A list that takes entries (ConfigHolder) at positions (LambdaDispatcher kind 1) and tells its
 * observers after each change through updates, a flow of Unit that keeps only the latest signal for
 * a collector that is behind.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class ItemList {
    public final Updates updates = new Updates();

    /** Takes entry at position. */
    public abstract void update(int position, ConfigHolder entry);

    public static final class Updates {
        public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

        public void emit(Object signal) {
            flow.tryEmit(signal);
        }
    }
}
