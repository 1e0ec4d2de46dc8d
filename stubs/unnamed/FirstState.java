/*
 * Stand-in for Compose foundation: the press start event, made at the position pressed (an Offset
 * packed in a long, 0 for the origin). It is held until a release or cancel event ends it.
 */
package unnamed;

public final class FirstState implements ResponseState {
    public final long position;

    public FirstState(long position) {
        this.position = position;
    }
}
