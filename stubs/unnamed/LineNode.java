/*
 * Stand-in for Compose graphics: the path command that makes a line to a point. See PathCommand.
 */
package unnamed;

public final class LineNode extends PathCommand {
    public LineNode(float x, float y) {
        super('L', x, y);
    }
}
