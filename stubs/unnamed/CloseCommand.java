/*
 * Stand-in for Compose graphics: one of the names the screens give the path command that closes
 * the current subpath, read as INSTANCE or instance. It is equal to ClosePathNode's instance, as
 * every path command with the same letter and numbers is.
 */
package unnamed;

public final class CloseCommand extends PathCommand {
    public static final CloseCommand INSTANCE = new CloseCommand();
    public static final CloseCommand instance = INSTANCE;

    private CloseCommand() {
        super('z');
    }
}
