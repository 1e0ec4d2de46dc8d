/*
 * Stand-in for the Compose runtime: a holder of collectAsState. See SnapshotState.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    private FlowStates() {
    }

    /** flow.collectAsState(). See SnapshotState. */
    public static SnapshotState collectAsState(StateFlow flow, Composer composer) {
        return SnapshotState.collectAsState(flow, composer);
    }
}
