/*
 * Stand-in for the Compose runtime: a holder of mutableStateOf. See SnapshotState.
 */
package unnamed;

public final class States {
    private States() {
    }

    /** mutableStateOf(value). See SnapshotState. */
    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}
