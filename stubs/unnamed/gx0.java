/*
 * Stand-in for the Compose runtime: the renamed holder of the state factories. See SnapshotState.
 */
package unnamed;

public final class gx0 {
    private gx0() {
    }

    /** mutableStateOf(value). See SnapshotState. */
    public static SnapshotState K(Object value) {
        return new SnapshotState(value);
    }

    /** rememberUpdatedState(value). See SnapshotState. */
    public static SnapshotState Q(Object value, Composer composer) {
        return SnapshotState.rememberUpdatedState(value, composer);
    }
}
