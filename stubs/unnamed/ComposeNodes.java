/*
 * Stand-in for Compose UI: a holder of ComposeUiNode.Constructor, the factory of a layout node, and
 * of ComposeUiNode.Companion. See ComposeUiNode.
 */
package unnamed;

public final class ComposeNodes {
    public static final ComposeUiNode.NodeConstructorImpl CONSTRUCTOR = ComposeUiNode.Constructor;
    public static final ComposeUiNode COMPANION = ComposeUiNode.Companion;

    private ComposeNodes() {
    }
}
