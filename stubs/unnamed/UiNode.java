/*
 * Stand-in for Compose UI: a holder of ComposeUiNode.Constructor, the factory of a layout node, and
 * of ComposeUiNode.Companion. See ComposeUiNode.
 */
package unnamed;

public final class UiNode {
    public static final ComposeUiNode.NodeConstructorImpl factory = ComposeUiNode.Constructor;

    private UiNode() {
    }
}
