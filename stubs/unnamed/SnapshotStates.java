/*
 * Stand-in for the Compose runtime: a holder of mutableStateOf. See SnapshotState.
 */
package unnamed;

public final class SnapshotStates {
    private SnapshotStates() {
    }

    /** mutableStateOf(value). See SnapshotState. */
    public static SnapshotState stateOf(Object value) {
        return new SnapshotState(value);
    }
}
