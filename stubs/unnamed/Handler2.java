/*
 * Stand-in for the Compose runtime (served only by Google's repository): the apply observers a
 * snapshot observer registers, one class with a kind byte as the shrunk code makes it (kind 29
 * tells its Counter of applied changes, kind 9 a snapshot flow's SnapshotReadTracker).
 */
package unnamed;

public final class Handler2 {
    public final byte kind;
    public Counter counter;

    public Handler2(byte kind) {
        this.kind = kind;
    }

    /** Kind 9: the snapshot flow's tracker whose reads the applied changes are checked against. */
    public SnapshotReadTracker tracker;
}
