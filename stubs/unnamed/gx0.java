/*
 * Stand-in for the Compose runtime: the renamed holder of the state factories (see SnapshotState),
 * and of an icon a screen builds once from its path data.
 */
package unnamed;

public final class gx0 {
    /** An icon a screen builds once from its path data and keeps here. */
    public static s61 a;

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
