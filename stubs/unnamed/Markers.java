/*
 * Stand-in for Compose UI: the name under which the settings screen's sections
 * (NotificationSettingsContent) check the layout node factory (ComposeUiNode.Constructor) before
 * they start a node. See ComposeNodes.
 */
package unnamed;

public final class Markers {
    public static final ComposeUiNode.NodeConstructorImpl nullCheck = ComposeUiNode.Constructor;

    private Markers() {
    }
}
