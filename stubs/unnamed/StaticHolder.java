/*
 * Stand-in for Compose UI: a holder of ComposeUiNode.Companion under the name the small map
 * (MapScreens.showMap) reads it by. See ComposeUiNode.
 */
package unnamed;

public final class StaticHolder {
    public static final ComposeUiNode g = ComposeUiNode.Companion;

    private StaticHolder() {
    }
}
