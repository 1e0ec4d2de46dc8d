/*
 * Stand-in for the Compose runtime (served only by Google's repository): the pointer input's
 * position converter: a position on screen made local to the layout.
 */
package unnamed;

public interface SnapshotOptions {
    long toLocal(long screenPosition);
}
