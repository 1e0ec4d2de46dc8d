/*
 * Stand-in for the Compose runtime (served only by Google's repository): the apply observers a
 * snapshot observer registers, one class with a kind byte as the shrunk code makes it (kind 29
 * tells its Counter of applied changes, kind 9 a snapshot flow's SnapshotReadTracker, kind 2 the
 * recomposer it was registered for).
 */
package unnamed;

public final class Handler2 {
    public final byte kind;
    public Counter counter;

    public Handler2(byte kind) {
        this.kind = kind;
    }

    /** Kind 2: the recomposer the runner registered this observer for. */
    public RecomposeCoordinator target;

    /** Kind 9: the snapshot flow's tracker whose reads the applied changes are checked against. */
    public SnapshotReadTracker tracker;
}
