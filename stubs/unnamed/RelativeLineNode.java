/*
 * Stand-in for Compose graphics: the path command that makes a line by an offset from the current
 * point. See PathCommand.
 */
package unnamed;

public final class RelativeLineNode extends PathCommand {
    public RelativeLineNode(float dx, float dy) {
        super('l', dx, dy);
    }
}
