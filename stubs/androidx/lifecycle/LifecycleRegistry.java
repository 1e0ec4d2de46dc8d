/*
 * Stand-in for androidx.lifecycle's LifecycleRegistry (lifecycle-runtime, served only by Google's
 * repository): the Lifecycle that an owner drives by handing it events. Each observer is moved
 * one event at a time from the state it has seen to the registry's state, so an observer added
 * late still gets ON_CREATE, ON_START and ON_RESUME in order, and one removed gets nothing more.
 * Observers of every kind that lifecycle-common knows (DefaultLifecycleObserver,
 * LifecycleEventObserver, annotated ones) are adapted through its Lifecycling.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    /**
     * Read from any thread (isAtLeast checks run off the main thread); written on the thread
     * that drives the owner.
     */
    private volatile State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public synchronized void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState added = new ObserverWithState(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, added);
        added.moveTo(state);
    }

    @Override
    public synchronized void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public synchronized void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        // A copy, so an observer may add or remove observers while it is told.
        for (Map.Entry<LifecycleObserver, ObserverWithState> entry : new ArrayList<>(observers.entrySet())) {
            if (observers.get(entry.getKey()) == entry.getValue()) {
                entry.getValue().moveTo(state);
            }
        }
    }

    private final class ObserverWithState {
        final LifecycleEventObserver observer;
        State state;

        ObserverWithState(LifecycleObserver observer, State state) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }

        void moveTo(State target) {
            while (state != target) {
                Event event = state.compareTo(target) < 0 ? Event.upFrom(state) : Event.downFrom(state);
                if (event == null) {
                    // Nothing leads out of DESTROYED, and an observer never created is not
                    // destroyed either.
                    state = target;
                    return;
                }
                state = event.getTargetState();
                observer.onStateChanged(owner, event);
            }
        }
    }
}
