/*
 * Stand-in for Compose graphics: the path command that closes the current subpath. See
 * PathCommand.
 */
package unnamed;

public final class ClosePathNode extends PathCommand {
    public static final ClosePathNode INSTANCE = new ClosePathNode();

    private ClosePathNode() {
        super('z');
    }
}
