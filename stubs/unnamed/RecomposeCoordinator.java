/*
 * Part of the Compose runtime stand-in: the recomposer (Recomposer) as its runner reads it
 * (StickerSendCoroutine kind 10, runRecomposeAndApplyChanges). In the stand-in each Composition
 * reruns its own invalidated groups (Composition.recomposeIfNeeded, driven by its host), so the
 * recomposer is the bookkeeping around that: the compositions it was made for, the runner job that
 * claims it (one at a time), the cause it was closed with, its state (RecomposeState, derived
 * under stateLock from the runner job and whether one of its compositions has work waiting), and
 * the token (info) it is listed by in the set of running recomposers while its runner runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RecomposeCoordinator {
    /** The info of every recomposer whose runner is running, in the order they started. */
    public static final MutableStateFlow<Object> running = StateFlowKt.MutableStateFlow(OrderedSet.EMPTY);

    public final Object stateLock = new Object();
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(RecomposeState.Inactive);
    public final Object info = new Object();
    /** The cause the recomposer was closed with, null while open: no runner starts on a closed one. */
    public Throwable closeCause;
    public Job runnerJob;
    private final List<Composition> compositions;

    public RecomposeCoordinator(List<Composition> compositions) {
        this.compositions = new ArrayList<>(compositions);
    }

    /** The compositions this recomposer recomposes (read under stateLock). */
    public List<Composition> knownCompositions() {
        return new ArrayList<>(compositions);
    }

    /**
     * Publishes the state that follows from what the recomposer has now (called under stateLock):
     * a closed recomposer keeps its state; otherwise it is Idle or PendingWork while a runner job
     * claims it and Inactive or InactivePendingWork while none does, by whether a composition has
     * work waiting. Gives the continuation of a runner waiting for work, to be resumed now that
     * there is some; the stand-in's compositions run their waiting work themselves, so no runner
     * waits on the recomposer and there is never one to give.
     */
    public Object deriveState() {
        RecomposeState current = (RecomposeState) state.getValue();
        if (current.compareTo(RecomposeState.ShuttingDown) <= 0) {
            return null;
        }
        boolean pendingWork = false;
        for (Composition composition : compositions) {
            if (composition.hasPendingWork()) {
                pendingWork = true;
                break;
            }
        }
        RecomposeState next;
        if (runnerJob == null) {
            next = pendingWork ? RecomposeState.InactivePendingWork : RecomposeState.Inactive;
        } else {
            next = pendingWork ? RecomposeState.PendingWork : RecomposeState.Idle;
        }
        state.setValue(next);
        return null;
    }
}
