/*
 * Stand-in for Compose UI: one of the names the screens give a layout node, and a holder of its
 * factory. A node is deactivated once its group has left the composition; a reader must not act on
 * it then. See LayoutNode.
 */
package unnamed;

public abstract class TreeNode {
    public static final ComposeUiNode.NodeConstructorImpl factory = ComposeUiNode.Constructor;

    public boolean deactivated;

    TreeNode() {
    }

    public boolean isAttached() {
        return !deactivated;
    }
}
