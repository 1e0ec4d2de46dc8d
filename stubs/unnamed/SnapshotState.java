/*
 * Stand-in for the Compose runtime's snapshot mutable state (mutableStateOf). It holds one value; a
 * read while a restart group composes notes that group's InvalidationRef, and a write of a
 * different value (by equals, as mutableStateOf compares by default) invalidates every group that
 * read it, from any thread, so the Composition reruns them on its next pass. The screens name a
 * mutable state in many ways; this one class is all of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotState implements gy1<Object>, MutableCell, MutableStateHolder, StateCell, MutableStateValue, MutableValueHolder, MutableStateFlow<Object>, CollectedState, StateHolder {
    private volatile Object value;
    private final LinkedHashSet<InvalidationRef> readers = new LinkedHashSet<>();

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        noteRead(readers);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (!Objects.equals(value, newValue)) {
            value = newValue;
            invalidate(readers);
        }
    }

    /**
     * rememberUpdatedState(value): a state remembered at this place that always holds the value of
     * the latest pass, for effects that outlive the pass.
     */
    public static SnapshotState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new SnapshotState(value);
            composer.updateRememberedValue(remembered);
        }
        SnapshotState state = (SnapshotState) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * flow.collectAsState(): a state remembered at this place that starts at the flow's value and
     * takes every value the flow emits, collected on the composition's scope while the place is
     * in the composition.
     */
    public static SnapshotState collectAsState(StateFlow flow, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new SnapshotState(flow.getValue());
            composer.updateRememberedValue(remembered);
        }
        SnapshotState state = (SnapshotState) remembered;
        Effects.launchedEffect(new Collect(flow, state), composer, flow);
        return state;
    }

    /** The suspend block that collects the flow into the state. */
    private static final class Collect implements Function2<Object, Object, Object> {
        private final StateFlow flow;
        private final SnapshotState state;

        Collect(StateFlow flow, SnapshotState state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            FlowCollector collector = (value, emitted) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            return flow.collect(collector, (Continuation) continuation);
        }
    }

    /** The restart group composing on this thread, if any, reruns when a source changes. */
    static void noteRead(LinkedHashSet<InvalidationRef> readers) {
        InvalidationRef reader = Composition.READER.get();
        if (reader != null) {
            synchronized (readers) {
                readers.add(reader);
            }
        }
    }

    static void invalidate(LinkedHashSet<InvalidationRef> readers) {
        ArrayList<InvalidationRef> toTell;
        synchronized (readers) {
            readers.removeIf(InvalidationRef::isReleased);
            toTell = new ArrayList<>(readers);
        }
        for (InvalidationRef reader : toTell) {
            reader.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }

    // The state object (StateHolder, the renamed StateObject) that the older PIN lock's check writes
    // (PinAttemptHandler): its one record is the value it holds.

    @Override
    public r63 getState() {
        return new Record(value);
    }

    @Override
    public void setState(r63 state) {
        setValue(((Record) state).value);
    }

    private static final class Record extends r63 {
        final Object value;

        Record(Object value) {
            this.value = value;
        }
    }
}
