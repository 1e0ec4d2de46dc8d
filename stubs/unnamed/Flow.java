/*
 * Stand-in for Compose UI: one more of the names the screens give the factory of a layout node
 * (ComposeUiNode.Constructor), read through Logic.nodeFactory. See NodeFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Flow extends Function0<LayoutNode> {
}
