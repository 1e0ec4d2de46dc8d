/*
 * Stand-in for Room's InvalidationTracker (room-runtime, an AAR served only by Google's
 * repository): the observers that want to hear when the tables they read change. A query flow adds
 * its observer while it runs and removes it when it ends. The stand-in database (WorkDatabase_Impl)
 * has no tables of its own that anything writes, so no observer is ever told of a change here; a
 * flow runs its query once, on the signal it queues itself.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class InvalidationTracker {
    private final List<Observer> observers = new ArrayList<>();

    public void addObserver(Observer observer) {
        synchronized (observers) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    public void removeObserver(Observer observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /**
     * What hears of a change: onInvalidated gets the names of the changed tables.
     */
    public abstract static class Observer {
        public abstract void onInvalidated(Set<String> tables);
    }
}
