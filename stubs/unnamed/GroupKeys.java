/*
 * Stand-in for Compose UI: a holder of ComposeUiNode.Constructor, the factory of a layout node,
 * under the name a sized box (SizedContent2) reads it by. See ComposeUiNode.
 */
package unnamed;

public final class GroupKeys {
    public static final ComposeUiNode.NodeConstructorImpl nodeConstructor = ComposeUiNode.Constructor;

    private GroupKeys() {
    }
}
