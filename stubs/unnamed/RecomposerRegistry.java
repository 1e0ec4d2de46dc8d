/*
 * Part of the Compose runtime stand-in: the recomposers' shared bookkeeping (Recomposer's
 * companion). removeRunningInfo takes a recomposer's info off the set of running recomposers
 * (RecomposeCoordinator.running) once its runner ends, swapping the smaller set in with
 * compareAndSet so that a concurrent add or removal is not lost.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecomposerRegistry {
    private RecomposerRegistry() {
    }

    public static void removeRunningInfo(Object info) {
        MutableStateFlow<Object> running = RecomposeCoordinator.running;
        OrderedSet current;
        OrderedSet updated;
        do {
            current = (OrderedSet) running.getValue();
            updated = current.minus(info);
        } while (current != updated && !running.compareAndSet(current, updated));
    }
}
