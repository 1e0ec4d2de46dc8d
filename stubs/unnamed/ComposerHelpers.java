/*
 * Stand-in for Compose UI: a holder of ComposeUiNode.Constructor, the factory of a layout node, and
 * of ComposeUiNode.Companion. See ComposeUiNode.
 */
package unnamed;

public final class ComposerHelpers {
    public static final ComposeUiNode ROOT = ComposeUiNode.Companion;
    public static final ComposeUiNode instance = ComposeUiNode.Companion;

    private ComposerHelpers() {
    }
}
