/*
 * Collecting a shared flow in the form a hand-written state machine calls it, with its own
 * continuation (StickerSendCoroutine kind 7 collects the app's events this way): kotlinx's
 * SharedFlow.collect, which never returns normally; it gives COROUTINE_SUSPENDED while it waits
 * for the next value and ends only by throwing, cancellation included.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class SharedEventFlow {
    private SharedEventFlow() {
    }

    public static Object collect(SharedFlow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
