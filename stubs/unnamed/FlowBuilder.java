/*
 * FlowBuilder is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose
 * runtime part: flow.collectAsState(initial), a state remembered at this place that starts at
 * initial and takes every value the flow emits, collected on the composition's scope while the
 * place is in the composition (the chat screen follows its controller's current entry with it).
 * See SnapshotState.collectAsState for a StateFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowBuilder {
    private FlowBuilder() {
    }

    public static SnapshotState collectAsState(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new SnapshotState(initial);
            composer.updateRememberedValue(remembered);
        }
        SnapshotState state = (SnapshotState) remembered;
        Function2 collect = (scope, continuation) -> {
            FlowCollector collector = (value, emitted) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            return flow.collect(collector, (Continuation) continuation);
        };
        Effects.launchedEffect(collect, composer, flow);
        return state;
    }
}
