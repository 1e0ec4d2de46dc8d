/*
 * Stand-in for Compose graphics: the path command that makes a move to a point. See PathCommand.
 */
package unnamed;

public class MoveNode extends PathCommand {
    public MoveNode(float x, float y) {
        super('M', x, y);
    }
}
