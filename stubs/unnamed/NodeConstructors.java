/*
 * Stand-in for Compose UI: a holder of ComposeUiNode.Constructor, the factory of a layout node, and
 * of ComposeUiNode.Companion. See ComposeUiNode.
 */
package unnamed;

public final class NodeConstructors {
    public static final ComposeUiNode.NodeConstructorImpl layoutNode = ComposeUiNode.Constructor;

    private NodeConstructors() {
    }
}
