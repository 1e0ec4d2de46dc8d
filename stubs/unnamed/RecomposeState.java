/*
 * Part of the Compose runtime stand-in: the states of a recomposer (Recomposer.State), in order, so
 * that a comparison says how far along it is: shut down or shutting down (closed, it takes no more
 * work), inactive (no runner claims it), inactive with work waiting, idle (a runner claims it and
 * nothing waits), and work waiting for the runner.
 */
package unnamed;

public enum RecomposeState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
