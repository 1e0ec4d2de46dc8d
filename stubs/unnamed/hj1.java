/*
 * Stand-in for lifecycle-runtime's LifecycleRegistry under its shrunk name (served only by Google's
 * repository): the lifecycle state of its owner (c, read as state) and its observers (a is
 * addObserver). handleLifecycleEvent moves the state as the event says and tells each observer;
 * an observer added late is first told the events that bring it up to the current state, as the
 * real registry does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class hj1 implements LifecycleHost {
    public volatile LifecycleState c = LifecycleState.INITIALIZED;
    private final fj1 owner;
    private final List<LifecycleDisposable> observers = new ArrayList<>();

    public hj1(fj1 owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    public LifecycleState getState() {
        return c;
    }

    public void a(LifecycleDisposable observer) {
        synchronized (observers) {
            observers.add(observer);
        }
        // Up from INITIALIZED: CREATED, STARTED, RESUMED, as far as the owner is.
        LifecycleEvent[] upward = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
        for (LifecycleEvent event : upward) {
            if (c == LifecycleState.DESTROYED || stateAfter(event).compareTo(c) > 0) {
                break;
            }
            observer.onStateChanged(owner, event);
        }
    }

    public void removeObserver(LifecycleDisposable observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        c = stateAfter(event);
        List<LifecycleDisposable> current;
        synchronized (observers) {
            current = new ArrayList<>(observers);
        }
        for (LifecycleDisposable observer : current) {
            observer.onStateChanged(owner, event);
        }
    }

    private static LifecycleState stateAfter(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(event + " has no state after it");
        }
    }

    // The registry as a LifecycleHost: the state and addObserver under their unshrunk names.
    @Override
    public LifecycleState getCurrentState() {
        return c;
    }

    @Override
    public void addObserver(LifecycleDisposable observer) {
        a(observer);
    }

    // f is removeObserver under its shrunk name (a window's recomposer runner removes its observer
    // when it ends).
    public void f(LifecycleDisposable observer) {
        removeObserver(observer);
    }
}
