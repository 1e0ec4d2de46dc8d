/*
 * Stand-in for Compose UI: ComposeUiNode.Companion under the name one group of screens reads it by
 * before it makes a node. See ComposeUiNode.
 */
package unnamed;

public final class ComposeRuntime {
    public static final ComposeUiNode INSTANCE = ComposeUiNode.Companion;

    private ComposeRuntime() {
    }
}
