/*
 * Stand-in for Compose graphics: one of the names the screens give the path command that makes a
 * move to a point (MoveNode).
 */
package unnamed;

public final class MoveToCommand extends MoveNode {
    public MoveToCommand(float x, float y) {
        super(x, y);
    }
}
