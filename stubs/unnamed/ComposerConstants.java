/*
 * Stand-in for Compose UI: a holder of ComposeUiNode.Constructor and of Composer.Empty. See
 * ComposeUiNode and EmptyMarker.
 */
package unnamed;

public final class ComposerConstants {
    public static final ComposeUiNode.NodeConstructorImpl NODE_FACTORY = ComposeUiNode.Constructor;
    public static final EmptyMarker empty = EmptyMarker.EMPTY;

    private ComposerConstants() {
    }
}
