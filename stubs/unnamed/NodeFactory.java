/*
 * Stand-in for Compose UI: one of the names the screens give the factory of a layout node, and a
 * holder of it and of ComposeUiNode.Companion. See ComposeUiNode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<LayoutNode> {
    ComposeUiNode.NodeConstructorImpl C0 = ComposeUiNode.Constructor;
    ComposeUiNode companion = ComposeUiNode.Companion;
}
