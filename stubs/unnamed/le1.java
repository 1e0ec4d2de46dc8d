/*
 * Stand-in for Compose UI: the renamed holder of ComposeUiNode.Constructor. See ComposeUiNode.
 */
package unnamed;

public final class le1 {
    public static final ComposeUiNode.NodeConstructorImpl C0 = ComposeUiNode.Constructor;

    private le1() {
    }
}
