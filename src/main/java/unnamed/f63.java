/*
 * One of the names the code gives kotlinx.coroutines.flow.StateFlow, as a Java class implements it
 * (FlowValueBridge, the read-only view of a state): a flow with a current value, whose a is collect
 * under its shrunk name, taking the renamed collector and continuation. collect hands every
 * collection to a, so that Kotlin code collecting the view reaches the same body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public interface f63 extends it0 {
    Object a(jt0 collector, p90 continuation);

    Object getValue();

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        @SuppressWarnings("unchecked")
        Continuation<Object> caller = (Continuation<Object>) (Continuation<?>) continuation;
        jt0 handler = collector::emit;
        return a(handler, new p90() {
            @Override
            public CoroutineContext getContext() {
                return caller.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                caller.resumeWith(result);
            }
        });
    }
}
