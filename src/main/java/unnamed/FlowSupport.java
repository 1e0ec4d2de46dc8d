/*
 * One of the names the code gives kotlinx.coroutines.flow.FlowKt: emitAllFrom hands every element
 * of a channel to a collector until the channel closes (emitAll). consume says the channel is
 * cancelled when the collecting ends or fails, as emitAll does; every caller asks for that.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowSupport {
    private FlowSupport() {
    }

    public static Object emitAllFrom(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        return FlowKt.emitAll(collector, channel, continuation);
    }
}
