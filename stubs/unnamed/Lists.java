/*
 * Stand-in for the Compose runtime: a holder of mutableStateOf. See SnapshotState.
 */
package unnamed;

public final class Lists {
    private Lists() {
    }

    /** mutableStateOf(value). See SnapshotState. */
    public static SnapshotState toValue(Object value) {
        return new SnapshotState(value);
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    public static SnapshotState stateOf(Object value) {
        return new SnapshotState(value);
    }
}
